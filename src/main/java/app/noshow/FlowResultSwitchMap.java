/*
 * Two switch lookup tables are built once at class load. One maps flow-result ordinals, with
 * REPORT_WAS_SENT as 1. The other maps web-view result types, with back pressed as 1 and fine paid
 * as 2. Every other constant stays 0.
 */
package app.noshow;

import work.temper.navigation.DestinationScreen;

import works.temper.quatavan.core.navigation.NoShowDisputeFlowResult;

@SuppressWarnings("all")
public abstract class FlowResultSwitchMap {
    public static final int[] $SwitchMap$works$temper$quatavan$core$navigation$NoShowDisputeFlowResult;
    public static final int[] $SwitchMap$work$temper$navigation$DestinationScreen$WebView$WebViewResultType;

    static {
        int[] results = new int[NoShowDisputeFlowResult.values().length];
        // Catching NoSuchFieldError leaves the slot at 0 when a constant is absent, instead of
        // failing class initialisation.
        try {
            results[NoShowDisputeFlowResult.REPORT_WAS_SENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$works$temper$quatavan$core$navigation$NoShowDisputeFlowResult = results;
        // The array is sized to the enum's full constant count, so any ordinal indexes safely even
        // when it has no case number.
        int[] webViewResults = new int[DestinationScreen.WebView.WebViewResultType.values().length];
        try {
            webViewResults[DestinationScreen.WebView.WebViewResultType.WEB_VIEW_BACK_PRESSED_RESULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            webViewResults[DestinationScreen.WebView.WebViewResultType.FINE_PAID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$work$temper$navigation$DestinationScreen$WebView$WebViewResultType = webViewResults;
    }
}
