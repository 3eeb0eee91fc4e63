package app.certificates.ui;

/**
 * Holds six shared wrappers, each built once at class load from a singleton Function2, a fixed
 * integer and false. Because the singletons are shared, every use of a field refers to the same
 * instance.
 */
public abstract class CertificatesOverviewLambdas {

    /**
     * Wraps the BackButtonIcon singleton.
     */
    public static final androidx.compose.runtime.internal.a_2 backButtonLambda = new androidx.compose.runtime.internal.a_2(BackButtonIcon.backIconLambda, 2009776066, false);

    /**
     * Wraps CertificatesOverviewItems.errorContent.
     */
    public static final androidx.compose.runtime.internal.a_2 titleLambda = new androidx.compose.runtime.internal.a_2(CertificatesOverviewItems.errorContent, 524696905, false);

    /**
     * Wraps CertificatesOverviewItems.titleItem.
     */
    public static final androidx.compose.runtime.internal.a_2 emptyStateLambda = new androidx.compose.runtime.internal.a_2(CertificatesOverviewItems.titleItem, 301746469, false);

    /**
     * Wraps CertificatesOverviewItems.emptyStateItem.
     */
    public static final androidx.compose.runtime.internal.a_2 addButtonLambda = new androidx.compose.runtime.internal.a_2(CertificatesOverviewItems.emptyStateItem, -1798794490, false);

    public static final androidx.compose.runtime.internal.a_2 deleteLambda = new androidx.compose.runtime.internal.a_2(CertificateItemsRenderer.INSTANCE, -1145636291, false);

    /**
     * Wraps CertificatesOverviewItems.addButtonItem.
     */
    public static final androidx.compose.runtime.internal.a_2 saveLambda = new androidx.compose.runtime.internal.a_2(CertificatesOverviewItems.addButtonItem, -1082210327, false);

}
