/*
 * A single Function2 that stands in for many parameterless composables, with the variant choosing
 * which one invoke calls. Cases 0 to 18 each call one preview or layout function, and every other
 * value, including negatives, falls through to ProgressBar. Each branch casts the first argument
 * to V0.g_2 and passes $$changed with its lowest bit set through ComposeUtils.updateChangedFlags.
 */
package app.explore.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.common.ButtonPreview;
import app.components.CardPreview;
import app.components.ComponentPreview;
import app.common.TextPreview;
import app.compose.ComposeUtils;
import app.dialog.DialogPreview;
import app.list.ListPreview;
import app.row.PlaceholderRowKt;
import app.row.RowPreview;
import app.screen.ScreenHeaderPreview;
import app.profile.screens.ScreenPreview;
import app.textfield.ProgressBarKt;
import app.textfield.TextFieldPreview;
import app.theme.Dimens;
import app.widgets.WidgetPreview;

import works.temper.profile.ui.certificates.certificatesOverview.CertificatesOverviewKt;
import works.temper.profile.ui.languages.languagesOverview.LanguagesOverviewKt;

public final class PreviewComposable implements Function2 {
   public final int variant;
   public final int $$changed;

   /**
    * Fixes the variant at 11, so instances built this way always render ListPreview.previewAlt2.
    */
   public PreviewComposable(int changed) {
      this.variant = 11;
      // loads the theme dimensions before the preview runs
      float spacing = Dimens.spacing;
      this.$$changed = changed;
   }

   /**
    * The variant is not checked here; any value outside 0 to 18 renders the ProgressBar default.
    */
   public PreviewComposable(int changed, int variant) {
      this.$$changed = changed;
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      V0.g_2 composer = (V0.g_2)composerObject;
      switch(this.variant) {
         // The second argument must be a Number, or this cast throws ClassCastException before
         // anything is rendered; every branch repeats the same cast.
         case 0:
            ((Number)changedObject).intValue();
            TextFieldPreview.preview(composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
         case 1:
            ((Number)changedObject).intValue();
            ComponentPreview.preview(composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
         case 2:
            ((Number)changedObject).intValue();
            ButtonPreview.preview(composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
         case 3:
            ((Number)changedObject).intValue();
            TextPreview.preview(composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
         case 4:
            ((Number)changedObject).intValue();
            CardPreview.preview(composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
         case 5:
            ((Number)changedObject).intValue();
            DialogPreview.preview(composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
         case 6:
            ((Number)changedObject).intValue();
            // Variants 5, 6 and 7 call three different entry points on DialogPreview, so swapping
            // these numbers changes which dialog is shown.
            DialogPreview.previewAlt(composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
         case 7:
            ((Number)changedObject).intValue();
            DialogPreview.previewAlt2(composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
         case 8:
            ((Number)changedObject).intValue();
            WidgetPreview.preview(composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
         case 9:
            ((Number)changedObject).intValue();
            ListPreview.preview(composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
         case 10:
            ((Number)changedObject).intValue();
            // Variants 9, 10 and 11 likewise map to ListPreview.preview, previewAlt and
            // previewAlt2 in that order.
            ListPreview.previewAlt(composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
         case 11:
            ((Number)changedObject).intValue();
            // The flags are computed the same way as in the other branches.
            int flags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
            float spacing = Dimens.spacing;
            ListPreview.previewAlt2(composer, flags);
            return Unit.INSTANCE;
         case 12:
            ((Number)changedObject).intValue();
            ScreenHeaderPreview.preview(composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
         case 13:
            ((Number)changedObject).intValue();
            ScreenPreview.preview(composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
         case 14:
            ((Number)changedObject).intValue();
            ScreenPreview.previewAlt(composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
         case 15:
            ((Number)changedObject).intValue();
            // Unlike the Preview classes, variants 15, 17, 18 and the default call the app's own
            // row, spacer and progress bar composables directly.
            PlaceholderRowKt.PlaceholderRow(composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
         case 16:
            ((Number)changedObject).intValue();
            RowPreview.preview(composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
         case 17:
            ((Number)changedObject).intValue();
            // Variants 17 and 18 call two separate BottomSpacer functions from different profile
            // screens; they are not interchangeable.
            CertificatesOverviewKt.BottomSpacer(composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
         case 18:
            ((Number)changedObject).intValue();
            LanguagesOverviewKt.BottomSpacer(composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
         default:
            ((Number)changedObject).intValue();
            // Catches every variant not listed above.
            ProgressBarKt.ProgressBar(composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
      }
   }
}
