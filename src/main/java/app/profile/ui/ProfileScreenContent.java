/*
 * Composable body for the profile fragment. It collects the view model's form data and
 * confirmation dialog as state, then renders ProfileScreen with an event handler remembered per
 * fragment. Nothing is drawn on a pass where form data is still null.
 */
package app.profile.ui;

import androidx.compose.runtime.ComposerImpl;

import app.runtime.Composer;
import app.runtime.ComposerCompanion;

import dialog.ConfirmationDialogContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import works.temper.profile.ui.profile.ProfileEventHandler;
import works.temper.profile.ui.profile.ProfileFragment;

public final class ProfileScreenContent implements Function2 {
    public final ProfileFragment profileFragment;

    public ProfileScreenContent(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    public @Override
    Object invoke(Object object, Object object2) {
        int SKIPPING = ((Number) object2).intValue();
        Composer $composer = (Composer) object;
        ComposerImpl skippingComposer;
        // When the low two bits of the incoming flags equal 2 and the composer's check passes, the
        // whole body is skipped for this pass.
        if ((((SKIPPING & 3) == 2)) && (skippingComposer = (ComposerImpl) $composer).x()) {
            skippingComposer.K();
        } else {
            final ProfileFragment fragment = this.profileFragment;
            CountryFormData collectAsState2 = (CountryFormData) androidx.lifecycle.compose.a_2.c(fragment.getViewModel().formData, $composer).getValue();
            ConfirmationDialogContent it = (ConfirmationDialogContent) androidx.lifecycle.compose.a_2.c(fragment.getViewModel().confirmationDialog, $composer).getValue();
            // Null form data means nothing is rendered. The dialog value may be null and is passed
            // on unchanged.
            if (collectAsState2 != null) {
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.Q(-242333625);
                boolean changed = composerImpl.h(fragment);
                Object rememberedValue = composerImpl.G();
                // A new ProfileEventHandler is made only when the fragment changed or the slot is
                // still Empty, so recompositions reuse one handler instance.
                if (changed || rememberedValue == ComposerCompanion.Empty) {
                    rememberedValue = new ProfileEventHandler(fragment);
                    composerImpl.a0(rememberedValue);
                }
                Function1 rememberedValue2 = (Function1) rememberedValue;
                composerImpl.p(false);
                ProfileScreenKt.ProfileScreen(collectAsState2, it, rememberedValue2, composerImpl, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
