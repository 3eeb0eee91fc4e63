/*
 * Provides a composable body that passes a remembered top bar, bottom bar and content lambda,
 * together with the tertiary color, to T_2.a. The bars are built from the stored events function.
 * The content lambda is built from the two floats and three annotated strings given to the
 * constructor. When the low two bits of changed equal 2 and x() holds, only K() runs.
 */
package app.compose2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.compose.material3.T_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.AnnotatedString;

import colors.ColorConstants;

import lambdas.ComposableLambdas;

import androidx.compose.runtime.Composer;

public final class ScaffoldContentLambda implements Function2 {
	public final Function1 content;
	public final float sizeDp;
	public final float offsetDp;
	public final AnnotatedString firstValue;
	public final AnnotatedString secondValue;
	public final AnnotatedString thirdValue;

	public ScaffoldContentLambda(Function1 content, float sizeDp, float offsetDp, AnnotatedString firstValue, AnnotatedString secondValue, AnnotatedString thirdValue) {
		this.content = content;
		this.sizeDp = sizeDp;
		this.offsetDp = offsetDp;
		this.firstValue = firstValue;
		this.secondValue = secondValue;
		this.thirdValue = thirdValue;
	}

	@Override
	@Nullable
	public Object invoke(@NonNull Object p1, @NonNull Object p2) {
		Composer composer = (Composer) p1;
		int changed = ((Number) p2).intValue();
		androidx.compose.runtime.d_2 runtimeComposer;
		// The || short-circuits. When the bits differ from 2, the composer is not cast here and
		// x() is not called.
		if ((changed & 3) != 2 || !(runtimeComposer = (androidx.compose.runtime.d_2) composer).x()) {
			long tertiary = ColorConstants.tertiary;
			Function1 events = this.content;
			// The top and bottom bars (kinds 4 and 5 of the merged app.locale.ScreenContentLambda) share
			// the same events function. Each remember call uses its own fixed integer key.
			androidx.compose.runtime.internal.a_2 topBar = ComposableLambdas.remember(-1169033630, composer, HowItWorksBars.topBar(events));
			androidx.compose.runtime.internal.a_2 bottomBar = ComposableLambdas.remember(-221866687, composer, HowItWorksBars.bottomBar(events));
			// This local content shadows the field of the same name. The field stays reachable as
			// this.content, which was read into events above.
			androidx.compose.runtime.internal.a_2 content = ComposableLambdas.remember(184544567, composer, HowItWorksContentLambdaKt.howItWorksContentLambda(this.sizeDp, this.offsetDp, this.firstValue, this.secondValue, this.thirdValue));
			// The nulls, zeros and the two large integers are fixed arguments passed through
			// unchanged, alongside the three remembered lambdas.
			T_2.a(null, topBar, bottomBar, null, null, 0, tertiary, 0L, null, content, composer, 806879664, 441);
		} else {
			runtimeComposer.K();
		}
		return Unit.INSTANCE;
	}
}
