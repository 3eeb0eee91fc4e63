/*
 * Four shared Function2 singletons in one class, told apart by kind. Kinds 0 and 2 pass a string
 * resource and a typography style to f0_2.b; kinds 1 and 3 pass the same drawable painter and the
 * theme icon tint to E_2.a. Each branch first tests the changed flags, and when the low two bits
 * equal 2 and the composer allows it, calls K instead. The singletons are created once at class
 * load and wrapped by TopBarLambdas and BottomBarLambdas.
 */
package unnamed;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.material3.E_2;
import androidx.compose.material3.f0_2;
import androidx.compose.runtime.Composer;
import palette.AppColors;
import app.http.DrawableResources;
import app.http.StringResources;
import app.theme.AppThemeProvider;
import app.theme.AppTypography;
import util.ModifierCompanion;
import works.temper.designsystem.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarComposables implements Function2 {
    public static final ToolbarComposables titleLambda = new ToolbarComposables(0);
    public static final ToolbarComposables closeIconLambda = new ToolbarComposables(1);
    public static final ToolbarComposables subtitleLambda = new ToolbarComposables(2);
    public static final ToolbarComposables backIconLambda = new ToolbarComposables(3);
    /**
     * 0 for titleLambda, 1 for closeIconLambda, 2 for subtitleLambda, 3 for backIconLambda. Any
     * value outside 0 to 2 takes the default branch, so a new kind needs its own case before
     * default.
     */
    public final int kind;

    /**
     * Public, but any kind above 2 or below 0 behaves like backIconLambda.
     */
    public ToolbarComposables(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                androidx.compose.runtime.d_2 composer2 = (androidx.compose.runtime.d_2) composer;
                // Draw unless nothing changed and the composer may skip this group.
                if ((intValue & 3) != 2 || !composer2.x()) {
                    // Takes its style from Body1Highlighted in AppThemeProvider.LocalTypography;
                    // the other text parameters are fixed nulls, zeros and false.
                    f0_2.b(StringResources.getString(composer, 2132017404), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer2.k(AppThemeProvider.LocalTypography)).getBody1Highlighted(), composer, 0, 0, 65534);
                    break;
                } else {
                    composer2.K();
                    break;
                }
            case 1:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                androidx.compose.runtime.d_2 composer4 = (androidx.compose.runtime.d_2) composer3;
                // For flags 2 or 6 the skip test runs; for 0, 1 or 3 the E_2.a call always runs.
                if ((intValue2 & 3) != 2 || !composer4.x()) {
                    // Uses the literal "close button" description, no modifier and the trailing
                    // pair 48, 4, the same pair BackButtonIcon passes.
                    E_2.a(DrawableResources.painter(2131231780, composer3, 0), "close button", null, ((AppColors) composer4.k(AppThemeProvider.LocalColors)).iconTint(), composer3, 48, 4);
                    break;
                } else {
                    composer4.K();
                    break;
                }
            case 2:
                Composer composer5 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                androidx.compose.runtime.d_2 composer6 = (androidx.compose.runtime.d_2) composer5;
                if ((intValue3 & 3) != 2 || !composer6.x()) {
                    // Differs from kind 0 only in its string resource and the Title3Medium style.
                    f0_2.b(StringResources.getString(composer5, 2132019738), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer6.k(AppThemeProvider.LocalTypography)).getTitle3Medium(), composer5, 0, 0, 65534);
                    break;
                } else {
                    composer6.K();
                    break;
                }
            default:
                Composer composer7 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                androidx.compose.runtime.d_2 composer8 = (androidx.compose.runtime.d_2) composer7;
                if ((intValue4 & 3) != 2 || !composer8.x()) {
                    // Same drawable as case 1, but with a size modifier of 24 and the back string as
                    // the content description.
                    E_2.a(DrawableResources.painter(2131231780, composer7, 0), StringResources.getString(composer7, R.string.top_bar_back), s_2.l(ModifierCompanion.INSTANCE, 24), ((AppColors) composer8.k(AppThemeProvider.LocalColors)).iconTint(), composer7, 384, 0);
                    break;
                } else {
                    composer8.K();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
