/*
 * Renders the inbox screen as a Compose function that takes a Composer and an int change mask, and
 * feeds it the fragment's view-model state.
 */
package inbox;

import androidx.compose.runtime.ComposerImpl;

import compose.Composer;
import compose.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambda.ComposableLambdas;

import app.ui.state.MainLoadingState;

import app.theme.AppThemeProvider;

import works.temper.inbox.ui.InboxContent;
import works.temper.inbox.ui.InboxFragment;

public final class InboxComposeContent implements Function2 {
    public final InboxFragment $fragment;

    public InboxComposeContent(InboxFragment inboxFragment) {
        this.$fragment = inboxFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Skips recomposition when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).x()) {
            composerImpl.K();
        } else {
            InboxFragment inboxFragment = this.$fragment;
            // uiState and MainLoadingState.INSTANCE go to a_2.a, and the State it returns is
            // captured with the fragment by InboxContent inside the themed lambda.
            final State mutableState = androidx.lifecycle.compose.a_2.a(inboxFragment.getViewModel().uiState, MainLoadingState.INSTANCE, composer, 48);
            AppThemeProvider.ThemedContent(null, ComposableLambdas.composableLambda(974359039, composer, new InboxContent(mutableState, inboxFragment)), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
