/*
 * Provides two shared composable bodies, told apart by kind, each taking a Composer and an int of
 * change flags. Both test the low two bits of the flags first. When those bits equal 2 and the
 * composer's x() holds, only K() is called.
 */
package app.compose2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.http.DrawableResources;

import palette.AppColors;

import app.theme.AppThemeProvider;

import androidx.compose.runtime.Composer;
import V0.v0_2;

import androidx.compose.material3.E_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * Kind 0 has an empty body. Any other kind draws a fixed drawable tinted with the icon color read
 * through AppThemeProvider.LocalColors.
 */
public final class PreviewContentLambda implements Function2 {
  /**
   * Kind 0 and kind 1 each get one shared instance, which ComposeLambdas wraps.
   */
  public static final PreviewContentLambda contentInstance = new PreviewContentLambda(0);
  public static final PreviewContentLambda iconInstance = new PreviewContentLambda(1);
	public final int kind;

	public PreviewContentLambda(int kind) {
		this.kind = kind;
	}

  @Override
  @Nullable
  public Object invoke(@NonNull Object p1, @NonNull Object p2) {
	  switch (this.kind) {
		  case 0: {
			  Composer composable = (Composer) p1;
			  int changed = ((Number) p2).intValue();
			  // With changed 6, 6 & 3 is 2, so x() is checked. With changed 1 the result is 1, and
			  // the body returns with no call at all.
			  if ((changed & 3) == 2) {
				  androidx.compose.runtime.d_2 composer = (androidx.compose.runtime.d_2) composable;
				  if (composer.x()) {
					  composer.K();
				  }
			  }
			  return Unit.INSTANCE;
		  }
		  default: {
			  Composer composable = (Composer) p1;
			  int changed = ((Number) p2).intValue();
			  androidx.compose.runtime.d_2 composer;
			  // The || short-circuits. When the bits differ from 2, no cast happens here and x()
			  // is not called.
			  if ((changed & 3) != 2 || !(composer = (androidx.compose.runtime.d_2) composable).x()) {
				  // The drawable id, and the 48 and 4 passed below, are fixed values handed on
				  // unchanged. The cast to d_2 below throws ClassCastException for any other
				  // Composer type.
				  Painter painter = DrawableResources.load(2131231725, composable, 0);
				  v0_2 colors = AppThemeProvider.LocalColors;
				  E_2.a(painter, null, null, ((AppColors) ((androidx.compose.runtime.d_2) composable).k(colors)).iconTint(), composable, 48, 4);
			  } else {
				  composer.K();
			  }
			  return Unit.INSTANCE;
		  }
	  }
  }
}
