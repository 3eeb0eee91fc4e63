/*
 * Holds twelve shared a_2 values built once in the static initializer, each from a content object,
 * a distinct int constant and false. Lambdas 1, 3 and 12 take their content from
 * CertificateComposables constants, the other nine from DecimalSerializer constants.
 */
package app.compose;

import androidx.compose.runtime.internal.a_2;

/**
 * Abstract and with only static members, so it is used through its public fields rather than as an
 * object.
 */
public abstract class ComposableLambdas {
    public static final a_2 lambda1;
    public static final a_2 lambda2;
    public static final a_2 lambda3;
    public static final a_2 lambda4;
    public static final a_2 lambda5;
    public static final a_2 lambda6;
    public static final a_2 lambda7;
    public static final a_2 lambda8;
    public static final a_2 lambda9;
    public static final a_2 lambda10;
    public static final a_2 lambda11;
    public static final a_2 lambda12;

    static {
        // Each content object is a static constant of another class, so these values share the
        // same content instances as any other reader of those constants.
        CertificateComposables noticeContent = CertificateComposables.NoticeContent;
        // Every field is final and assigned exactly once, during class initialization, so all
        // readers see the same twelve instances.
        lambda1 = new a_2(noticeContent, -6704885, false);
        DecimalSerializer lambda2Content = DecimalSerializer.LAMBDA_2;
        lambda2 = new a_2(lambda2Content, 1949018991, false);
        CertificateComposables secondaryButton = CertificateComposables.SecondaryButtonContent;
        lambda3 = new a_2(secondaryButton, 432415003, false);
        DecimalSerializer lambda4Content = DecimalSerializer.LAMBDA_4;
        lambda4 = new a_2(lambda4Content, -267763469, false);
        DecimalSerializer lambda5Content = DecimalSerializer.LAMBDA_5;
        lambda5 = new a_2(lambda5Content, 937879229, false);
        DecimalSerializer lambda6Content = DecimalSerializer.LAMBDA_6;
        lambda6 = new a_2(lambda6Content, -466523738, false);
        DecimalSerializer lambda7Content = DecimalSerializer.LAMBDA_7;
        lambda7 = new a_2(lambda7Content, 827895109, false);
        DecimalSerializer lambda8Content = DecimalSerializer.LAMBDA_8;
        lambda8 = new a_2(lambda8Content, 2122313956, false);
        DecimalSerializer lambda9Content = DecimalSerializer.LAMBDA_9;
        lambda9 = new a_2(lambda9Content, -857170223, false);
        DecimalSerializer lambda10Content = DecimalSerializer.LAMBDA_10;
        lambda10 = new a_2(lambda10Content, 242895380, false);
        DecimalSerializer lambda11Content = DecimalSerializer.LAMBDA_11;
        lambda11 = new a_2(lambda11Content, 936836003, false);
        CertificateComposables selectType = CertificateComposables.SelectTypeContent;
        lambda12 = new a_2(selectType, -1180949825, false);
    }
}
