/*
 * Composes a language-selection bar as a Function2 that Compose calls with a Composer and a change
 * mask. Unless the group can be skipped, it builds a border modifier from borderWidth, a colors
 * value from Palette.outlineVariant, and two composable lambdas: one renders LanguageSelectionBody
 * with the list model, focus requester, current selection, onLanguageSelected and onBack, and the
 * other wraps onClose. All of these are handed to one Material3 call in a single pass. The fields
 * are final and fixed at construction, so a new instance is needed for each change of input.
 */
package app.ui.screens;

import works.temper.profile.ui.languages.selectLanguage.LanguageSelectionBody;

import addlanguage.DialogContentLambda;

import appearance.AppearanceModelsCompanion;

import compose.ComposableLambdas;

import shapes.BorderStroke;

import androidx.compose.material3.h0_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.focus.f_2;

import androidx.compose.runtime.Composer;

import util.Modifier;
import util.ModifierCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import palette.Palette;

/**
 * Composable bar whose title slot renders LanguageSelectionBody,
 * with a border modifier built from {@link #borderWidth}.
 */
public final class LanguageSelectionContent implements Function2 {
    public final float borderWidth;
    public final LanguageListModel state;
    public final f_2 focusRequester;
    public final String selectedLanguage;
    public final Function1 onLanguageSelected;
    public final Function0 onBack;
    public final Function0 onClose;

    public LanguageSelectionContent(float borderWidth, LanguageListModel languageListModel, f_2 focusRequester,
            String selectedLanguage, Function1 onLanguageSelected, Function0 onBack, Function0 onClose) {
        this.borderWidth = borderWidth;
        this.state = languageListModel;
        this.focusRequester = focusRequester;
        this.selectedLanguage = selectedLanguage;
        this.onLanguageSelected = onLanguageSelected;
        this.onBack = onBack;
        this.onClose = onClose;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The group is skipped only when the low two bits of the mask equal 2 and the composer
        // reports skipping. For example, a mask of 6 (binary 110) gives 2, while a mask of 1 does
        // not.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl runtimeComposer = (ComposerImpl) composer;
            if (runtimeComposer.getSkipping()) {
                runtimeComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        float defaultValue = h0_2.a;
        BorderStroke colors = h0_2.a(Palette.outlineVariant, 0L, composer, 30);
        // borderWidth is the only caller-supplied input to the border; the remaining arguments are
        // passed as null, false or zero.
        Modifier modifier = AppearanceModelsCompanion.border(ModifierCompanion.INSTANCE, borderWidth, null, false, 0L, 0L, 30);
        // The integer key gives this lambda a stable identity across recompositions. onBack
        // reaches the bar only through this body.
        ComposableLambdaImpl title = ComposableLambdas.composableLambda(-1432402458, composer,
                new LanguageSelectionBody(state, focusRequester, selectedLanguage, onLanguageSelected, onBack));
        // Here the title lambda, the border modifier, a DialogContentLambda of kind 4 wrapping
        // onClose, and the colors value are combined. The other optional arguments are passed as
        // null or zero.
        androidx.compose.material3.f_2.e(
                title,
                modifier,
                ComposableLambdas.composableLambda(-1535698652, composer, new DialogContentLambda(4, onClose)),
                null, 0.0f, null,
                colors,
                null, composer, 390, 184);
        return Unit.INSTANCE;
    }
}
