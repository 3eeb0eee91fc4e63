/*
 * Compose body for the no-show dispute fragment. It reads the fragment's view model twice, turning
 * its text flow and UI-state flow into State objects. It then renders DisputeScreenContent with
 * both states and the fragment inside AppThemeProvider.ThemedContent.
 */
package app.noshow.dispute;

import app.flowmap.MappedFlow;

import composeruntime.Composer;
import composeruntime.State;

import androidx.compose.runtime.d_2;

import countryselection.di.TextLabelState;

import ui.labels.PlainText;

import app.theme.AppThemeProvider;

import composelambda.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import works.temper.noshow.ui.dispute.DisputeScreenContent;
import works.temper.noshow.ui.dispute.NoShowDisputeFragment;
import works.temper.noshow.ui.dispute.NoShowDisputeViewModel;

public final class NoShowDisputeContent implements Function2 {
    public final NoShowDisputeFragment fragment;

    public NoShowDisputeContent(NoShowDisputeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // When the low two bits of the second argument equal 2 and x() returns true, K() is called
        // instead of building any content.
        if ((((Number) o1).intValue() & 3) == 2 && ((d_2) composer).x()) {
            ((d_2) composer).K();
        } else {
            NoShowDisputeFragment noShowDisputeFragment = this.fragment;
            NoShowDisputeViewModel viewModel = noShowDisputeFragment.getViewModel();
            // The text flow is wrapped in MappedFlow with index 0 and given a TextLabelState as
            // its initial value; uiState below gets null as its initial value.
            State labelState = androidx.lifecycle.compose.a_2.a(new MappedFlow(viewModel.textFlow, 0), new TextLabelState(new PlainText("")), composer, 0);
            State uiState = androidx.lifecycle.compose.a_2.a(noShowDisputeFragment.getViewModel().uiStateFlow, null, composer, 48);
            AppThemeProvider.ThemedContent(null, ComposableLambdas.composableLambda(132083293, composer, new DisputeScreenContent(uiState, labelState, noShowDisputeFragment)), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
