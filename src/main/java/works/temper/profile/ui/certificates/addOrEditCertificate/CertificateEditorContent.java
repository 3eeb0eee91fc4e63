/*
 * Produces the certificate add-or-edit screen from the fragment's view model each time it is
 * invoked with a composer and an integer of flags. After an early return that the low flag bits
 * and the composer can trigger, it reads the current State from the view model's uiState. It then
 * wraps twenty-one view model methods as callbacks, six cast to Function1 and fifteen cast to
 * Function0. Each wrapper is handed to the composer through a0 and is rebuilt only under the
 * condition tested in its block. The state, the callbacks and the composer then go, in a fixed
 * order, to AddOrEditCertificateContentKt.AddOrEditCertificateScreen, and the fragment is the only
 * shared state, reached at every step through getViewModel.
 */
package works.temper.profile.ui.certificates.addOrEditCertificate;

import V0.f_2;
import V0.g_2;

import androidx.compose.runtime.d_2;
import androidx.lifecycle.compose.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Acts as a two-argument function: the first argument is used as the composer, the second as an
 * integer of flags, and every path returns Unit once the screen call is made or skipped.
 */
public final class CertificateEditorContent implements Function2 {
    /**
     * Source of the view model, which is read again through getViewModel for the state and for
     * each of the twenty-one callback blocks rather than being cached in a field.
     */
    public final AddOrEditCertificateFragment fragment;

    /**
     * Stores the fragment without checks; a null fragment only fails later, with a
     * NullPointerException when invoke first calls getViewModel on it.
     */
    public CertificateEditorContent(AddOrEditCertificateFragment addOrEditCertificateFragment) {
        this.fragment = addOrEditCertificateFragment;
    }

    /**
     * Both arguments are cast without checks: o must be a g_2 that is also a d_2, and o1 must be a
     * Number, otherwise a ClassCastException is thrown before anything is built.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        // Only the low two bits of o1 are tested below: 2 (binary 10) and 6 (binary 110) both give
        // 2 and allow the early return if x() also holds, while 0, 1 and 3 never do.
        g_2 composer = (g_2) o;
        // Skip this group when the composer reports nothing has changed.
        if ((((Number) o1).intValue() & 3) == 2 && ((d_2) composer).x()) {
            ((d_2) composer).K();
            // Returning here leaves the state unread, builds no callbacks and skips the screen
            // call for this invocation.
            return Unit.INSTANCE;
        }
        // The value is cast to State, and this same object is the first argument of the screen
        // call, so everything the screen shows on this pass comes from this one read.
        final AddOrEditCertificateViewModel.State state = (AddOrEditCertificateViewModel.State) a_2.c(this.fragment.getViewModel().uiState, composer).getValue();
        // Each block below follows one pattern: fetch the view model, pass it to h, read the
        // object from G, and build a new wrapper only if h returned true or that object is f_2.a
        // by reference; a freshly built wrapper is passed to a0, otherwise the object from G is
        // reused as is.
        AddOrEditCertificateViewModel titleViewModel = this.fragment.getViewModel();
        // The same composer object, cast to d_2, is used for every call below and is also passed
        // to the screen.
        d_2 composerImpl = (d_2) composer;
        // Each callback is remembered and only recreated when the view model instance changes.
        composerImpl.Q(-1280494366);
        boolean titleChanged = composerImpl.h(titleViewModel);
        Object titleRef = composerImpl.G();
        if (titleChanged || titleRef == f_2.a) {
            // The first constructor argument is 1 here and in the other five one-parameter blocks,
            // while the blocks whose descriptor ends in ()V pass 0; the descriptor says
            // changeTitle takes a String and returns void.
            titleRef = new AddOrEditCertificateFragment$onCreateView$1$1$1$1(1, titleViewModel, AddOrEditCertificateViewModel.class, "changeTitle", "changeTitle(Ljava/lang/String;)V", 0);
            composerImpl.a0(titleRef);
        }
        // Cast first to KFunction and then to Function1; a wrapper class implementing neither
        // would make the method throw ClassCastException at these casts.
        KFunction titleFunction = (KFunction) titleRef;
        // Every block ends with p(false) after opening with Q and a constant; the constants all
        // differ, so keep each Q paired with its p(false) and give any new block its own constant.
        composerImpl.p(false);
        Function1 onTitleChange = (Function1) titleFunction;
        AddOrEditCertificateViewModel typeViewModel = this.fragment.getViewModel();
        composerImpl.Q(-1280492114);
        boolean typeChanged = composerImpl.h(typeViewModel);
        Object typeRef = composerImpl.G();
        if (typeChanged || typeRef == f_2.a) {
            // The descriptor declares a
            // works.temper.quatavan.core.domain.certificates.CertificateType parameter, so this
            // Function1 expects that type, not a String.
            typeRef = new AddOrEditCertificateFragment$onCreateView$1$1$2$1(1, typeViewModel, AddOrEditCertificateViewModel.class, "changeTypeOfCertificate", "changeTypeOfCertificate(Lworks/temper/quatavan/core/domain/certificates/CertificateType;)V", 0);
            composerImpl.a0(typeRef);
        }
        KFunction typeFunction = (KFunction) typeRef;
        composerImpl.p(false);
        Function1 onTypeChange = (Function1) typeFunction;
        AddOrEditCertificateViewModel institutionViewModel = this.fragment.getViewModel();
        composerImpl.Q(-1280489688);
        boolean institutionChanged = composerImpl.h(institutionViewModel);
        Object institutionRef = composerImpl.G();
        if (institutionChanged || institutionRef == f_2.a) {
            institutionRef = new AddOrEditCertificateFragment$onCreateView$1$1$3$1(1, institutionViewModel, AddOrEditCertificateViewModel.class, "changeInstitution", "changeInstitution(Ljava/lang/String;)V", 0);
            composerImpl.a0(institutionRef);
        }
        KFunction institutionFunction = (KFunction) institutionRef;
        composerImpl.p(false);
        Function1 onInstitutionChange = (Function1) institutionFunction;
        AddOrEditCertificateViewModel websiteViewModel = this.fragment.getViewModel();
        composerImpl.Q(-1280487580);
        boolean websiteChanged = composerImpl.h(websiteViewModel);
        Object websiteRef = composerImpl.G();
        if (websiteChanged || websiteRef == f_2.a) {
            websiteRef = new AddOrEditCertificateFragment$onCreateView$1$1$4$1(1, websiteViewModel, AddOrEditCertificateViewModel.class, "changeWebsite", "changeWebsite(Ljava/lang/String;)V", 0);
            composerImpl.a0(websiteRef);
        }
        KFunction websiteFunction = (KFunction) websiteRef;
        composerImpl.p(false);
        Function1 onWebsiteChange = (Function1) websiteFunction;
        AddOrEditCertificateViewModel dateViewModel = this.fragment.getViewModel();
        composerImpl.Q(-1280485464);
        boolean dateChanged = composerImpl.h(dateViewModel);
        Object dateRef = composerImpl.G();
        if (dateChanged || dateRef == f_2.a) {
            // The descriptor shows changeDateOfIssue takes a java.time.LocalDate, so this is the
            // only one-argument callback taking a date, while title, institution, website and
            // description take a String.
            dateRef = new AddOrEditCertificateFragment$onCreateView$1$1$5$1(1, dateViewModel, AddOrEditCertificateViewModel.class, "changeDateOfIssue", "changeDateOfIssue(Ljava/time/LocalDate;)V", 0);
            composerImpl.a0(dateRef);
        }
        KFunction dateFunction = (KFunction) dateRef;
        composerImpl.p(false);
        Function1 onDateOfIssueChange = (Function1) dateFunction;
        AddOrEditCertificateViewModel descriptionViewModel = this.fragment.getViewModel();
        composerImpl.Q(-1280483224);
        boolean descriptionChanged = composerImpl.h(descriptionViewModel);
        Object descriptionRef = composerImpl.G();
        if (descriptionChanged || descriptionRef == f_2.a) {
            descriptionRef = new AddOrEditCertificateFragment$onCreateView$1$1$6$1(1, descriptionViewModel, AddOrEditCertificateViewModel.class, "changeDescription", "changeDescription(Ljava/lang/String;)V", 0);
            composerImpl.a0(descriptionRef);
        }
        KFunction descriptionFunction = (KFunction) descriptionRef;
        composerImpl.p(false);
        // The six one-argument callbacks end here; from the next block on, each wrapper is built
        // with 0 and ends up as a Function0.
        Function1 onDescriptionChange = (Function1) descriptionFunction;
        AddOrEditCertificateViewModel filesShowViewModel = this.fragment.getViewModel();
        composerImpl.Q(-1280480951);
        boolean filesShowChanged = composerImpl.h(filesShowViewModel);
        Object filesShowRef = composerImpl.G();
        if (filesShowChanged || filesShowRef == f_2.a) {
            // showFilesSelection and dismissFilesSelection get separate blocks, as do the show and
            // dismiss methods for the date picker and the certificate types, each with its own Q
            // constant.
            filesShowRef = new AddOrEditCertificateFragment$onCreateView$1$1$7$1(0, filesShowViewModel, AddOrEditCertificateViewModel.class, "showFilesSelection", "showFilesSelection()V", 0);
            composerImpl.a0(filesShowRef);
        }
        KFunction filesShowFunction = (KFunction) filesShowRef;
        composerImpl.p(false);
        Function0 onShowFilesSelection = (Function0) filesShowFunction;
        AddOrEditCertificateViewModel filesDismissViewModel = this.fragment.getViewModel();
        composerImpl.Q(-1280478580);
        boolean filesDismissChanged = composerImpl.h(filesDismissViewModel);
        Object filesDismissRef = composerImpl.G();
        if (filesDismissChanged || filesDismissRef == f_2.a) {
            filesDismissRef = new AddOrEditCertificateFragment$onCreateView$1$1$8$1(0, filesDismissViewModel, AddOrEditCertificateViewModel.class, "dismissFilesSelection", "dismissFilesSelection()V", 0);
            composerImpl.a0(filesDismissRef);
        }
        KFunction filesDismissFunction = (KFunction) filesDismissRef;
        composerImpl.p(false);
        Function0 onDismissFilesSelection = (Function0) filesDismissFunction;
        // Each block calls getViewModel again instead of reusing an earlier reference, so every h
        // call receives whatever the fragment returns at that point.
        AddOrEditCertificateViewModel privacyViewModel = this.fragment.getViewModel();
        composerImpl.Q(-1280476150);
        boolean privacyChanged = composerImpl.h(privacyViewModel);
        Object privacyRef = composerImpl.G();
        if (privacyChanged || privacyRef == f_2.a) {
            privacyRef = new AddOrEditCertificateFragment$onCreateView$1$1$9$1(0, privacyViewModel, AddOrEditCertificateViewModel.class, "togglePrivacyPolicy", "togglePrivacyPolicy()V", 0);
            composerImpl.a0(privacyRef);
        }
        KFunction privacyFunction = (KFunction) privacyRef;
        composerImpl.p(false);
        Function0 onTogglePrivacyPolicy = (Function0) privacyFunction;
        AddOrEditCertificateViewModel saveViewModel = this.fragment.getViewModel();
        composerImpl.Q(-1280473914);
        boolean saveChanged = composerImpl.h(saveViewModel);
        Object saveRef = composerImpl.G();
        if (saveChanged || saveRef == f_2.a) {
            // saveCertificate, like deleteCertificate further down, is only wrapped here; this
            // method hands the wrapper to the screen and never calls it itself.
            saveRef = new AddOrEditCertificateFragment$onCreateView$1$1$10$1(0, saveViewModel, AddOrEditCertificateViewModel.class, "saveCertificate", "saveCertificate()V", 0);
            composerImpl.a0(saveRef);
        }
        KFunction saveFunction = (KFunction) saveRef;
        composerImpl.p(false);
        Function0 onSave = (Function0) saveFunction;
        AddOrEditCertificateViewModel backViewModel = this.fragment.getViewModel();
        composerImpl.Q(-1280472099);
        boolean backChanged = composerImpl.h(backViewModel);
        Object backRef = composerImpl.G();
        if (backChanged || backRef == f_2.a) {
            backRef = new AddOrEditCertificateFragment$onCreateView$1$1$11$1(0, backViewModel, AddOrEditCertificateViewModel.class, "goBack", "goBack()V", 0);
            composerImpl.a0(backRef);
        }
        KFunction backFunction = (KFunction) backRef;
        composerImpl.p(false);
        Function0 onBack = (Function0) backFunction;
        AddOrEditCertificateViewModel errorViewModel = this.fragment.getViewModel();
        composerImpl.Q(-1280470365);
        boolean errorChanged = composerImpl.h(errorViewModel);
        Object errorRef = composerImpl.G();
        if (errorChanged || errorRef == f_2.a) {
            // Because onErrorShown is a Function0, the screen can only report that an error was
            // shown, not which one.
            errorRef = new AddOrEditCertificateFragment$onCreateView$1$1$12$1(0, errorViewModel, AddOrEditCertificateViewModel.class, "onErrorShown", "onErrorShown()V", 0);
            composerImpl.a0(errorRef);
        }
        KFunction errorFunction = (KFunction) errorRef;
        composerImpl.p(false);
        Function0 onErrorShown = (Function0) errorFunction;
        AddOrEditCertificateViewModel showDateViewModel = this.fragment.getViewModel();
        composerImpl.Q(-1280468379);
        boolean showDateChanged = composerImpl.h(showDateViewModel);
        Object showDateRef = composerImpl.G();
        if (showDateChanged || showDateRef == f_2.a) {
            showDateRef = new AddOrEditCertificateFragment$onCreateView$1$1$13$1(0, showDateViewModel, AddOrEditCertificateViewModel.class, "showDatePicker", "showDatePicker()V", 0);
            composerImpl.a0(showDateRef);
        }
        KFunction showDateFunction = (KFunction) showDateRef;
        composerImpl.p(false);
        Function0 onShowDatePicker = (Function0) showDateFunction;
        AddOrEditCertificateViewModel dismissDateViewModel = this.fragment.getViewModel();
        composerImpl.Q(-1280466232);
        boolean dismissDateChanged = composerImpl.h(dismissDateViewModel);
        Object dismissDateRef = composerImpl.G();
        if (dismissDateChanged || dismissDateRef == f_2.a) {
            dismissDateRef = new AddOrEditCertificateFragment$onCreateView$1$1$14$1(0, dismissDateViewModel, AddOrEditCertificateViewModel.class, "dismissDatePicker", "dismissDatePicker()V", 0);
            composerImpl.a0(dismissDateRef);
        }
        KFunction dismissDateFunction = (KFunction) dismissDateRef;
        composerImpl.p(false);
        Function0 onDismissDatePicker = (Function0) dismissDateFunction;
        AddOrEditCertificateViewModel showTypesViewModel = this.fragment.getViewModel();
        composerImpl.Q(-1280463893);
        boolean showTypesChanged = composerImpl.h(showTypesViewModel);
        Object showTypesRef = composerImpl.G();
        if (showTypesChanged || showTypesRef == f_2.a) {
            showTypesRef = new AddOrEditCertificateFragment$onCreateView$1$1$15$1(0, showTypesViewModel, AddOrEditCertificateViewModel.class, "showCertificateTypes", "showCertificateTypes()V", 0);
            composerImpl.a0(showTypesRef);
        }
        KFunction showTypesFunction = (KFunction) showTypesRef;
        composerImpl.p(false);
        Function0 onShowCertificateTypes = (Function0) showTypesFunction;
        AddOrEditCertificateViewModel dismissTypesViewModel = this.fragment.getViewModel();
        composerImpl.Q(-1280461362);
        boolean dismissTypesChanged = composerImpl.h(dismissTypesViewModel);
        Object dismissTypesRef = composerImpl.G();
        if (dismissTypesChanged || dismissTypesRef == f_2.a) {
            dismissTypesRef = new AddOrEditCertificateFragment$onCreateView$1$1$16$1(0, dismissTypesViewModel, AddOrEditCertificateViewModel.class, "dismissCertificateTypes", "dismissCertificateTypes()V", 0);
            composerImpl.a0(dismissTypesRef);
        }
        KFunction dismissTypesFunction = (KFunction) dismissTypesRef;
        composerImpl.p(false);
        Function0 onDismissCertificateTypes = (Function0) dismissTypesFunction;
        AddOrEditCertificateViewModel cameraViewModel = this.fragment.getViewModel();
        composerImpl.Q(-1280459167);
        boolean cameraChanged = composerImpl.h(cameraViewModel);
        Object cameraRef = composerImpl.G();
        if (cameraChanged || cameraRef == f_2.a) {
            // openCamera, openFilesPicker and openDocumentPreview are wrapped in the same way;
            // nothing in this method starts any of them.
            cameraRef = new AddOrEditCertificateFragment$onCreateView$1$1$17$1(0, cameraViewModel, AddOrEditCertificateViewModel.class, "openCamera", "openCamera()V", 0);
            composerImpl.a0(cameraRef);
        }
        KFunction cameraFunction = (KFunction) cameraRef;
        composerImpl.p(false);
        Function0 onOpenCamera = (Function0) cameraFunction;
        AddOrEditCertificateViewModel filesPickerViewModel = this.fragment.getViewModel();
        composerImpl.Q(-1280457210);
        boolean filesPickerChanged = composerImpl.h(filesPickerViewModel);
        Object filesPickerRef = composerImpl.G();
        if (filesPickerChanged || filesPickerRef == f_2.a) {
            filesPickerRef = new AddOrEditCertificateFragment$onCreateView$1$1$18$1(0, filesPickerViewModel, AddOrEditCertificateViewModel.class, "openFilesPicker", "openFilesPicker()V", 0);
            composerImpl.a0(filesPickerRef);
        }
        KFunction filesPickerFunction = (KFunction) filesPickerRef;
        composerImpl.p(false);
        Function0 onOpenFilesPicker = (Function0) filesPickerFunction;
        AddOrEditCertificateViewModel previewViewModel = this.fragment.getViewModel();
        composerImpl.Q(-1280454966);
        boolean previewChanged = composerImpl.h(previewViewModel);
        Object previewRef = composerImpl.G();
        if (previewChanged || previewRef == f_2.a) {
            previewRef = new AddOrEditCertificateFragment$onCreateView$1$1$19$1(0, previewViewModel, AddOrEditCertificateViewModel.class, "openDocumentPreview", "openDocumentPreview()V", 0);
            composerImpl.a0(previewRef);
        }
        KFunction previewFunction = (KFunction) previewRef;
        composerImpl.p(false);
        Function0 onOpenDocumentPreview = (Function0) previewFunction;
        AddOrEditCertificateViewModel initViewModel = this.fragment.getViewModel();
        composerImpl.Q(-1280452997);
        boolean initChanged = composerImpl.h(initViewModel);
        Object initRef = composerImpl.G();
        if (initChanged || initRef == f_2.a) {
            initRef = new AddOrEditCertificateFragment$onCreateView$1$1$20$1(0, initViewModel, AddOrEditCertificateViewModel.class, "init", "init(Lworks/temper/profile/ui/certificates/addOrEditCertificate/AddOrEditCertificateViewModel$State;)V", 0);
            composerImpl.a0(initRef);
        }
        // Here the object from G or the new wrapper is cast straight to Function0 without a
        // KFunction step, so anything that is not a Function0 throws ClassCastException at this
        // line.
        Function0 onInit = (Function0) initRef;
        composerImpl.p(false);
        AddOrEditCertificateViewModel deleteViewModel = this.fragment.getViewModel();
        composerImpl.Q(-1280451160);
        boolean deleteChanged = composerImpl.h(deleteViewModel);
        Object deleteRef = composerImpl.G();
        if (deleteChanged || deleteRef == f_2.a) {
            deleteRef = new AddOrEditCertificateFragment$onCreateView$1$1$21$1(0, deleteViewModel, AddOrEditCertificateViewModel.class, "deleteCertificate", "deleteCertificate()V", 0);
            composerImpl.a0(deleteRef);
        }
        // deleteFunction is cast to Function0 only inside the screen call below, where it is the
        // last callback argument.
        KFunction deleteFunction = (KFunction) deleteRef;
        composerImpl.p(false);
        // Arguments are positional: the state, the six one-argument callbacks, the fifteen
        // no-argument ones, then the composer and three int zeros. Because the callbacks are raw
        // Function1 and Function0, swapping two of the same kind still compiles but hands a view
        // model method to the wrong screen parameter, so keep this order in step with the screen's
        // parameter list.
        AddOrEditCertificateContentKt.AddOrEditCertificateScreen(state, onTitleChange, onTypeChange, onInstitutionChange, onWebsiteChange, onDateOfIssueChange, onDescriptionChange, onShowFilesSelection, onDismissFilesSelection, onTogglePrivacyPolicy, onSave, onBack, onErrorShown, onShowDatePicker, onDismissDatePicker, onShowCertificateTypes, onDismissCertificateTypes, onOpenCamera, onOpenFilesPicker, onOpenDocumentPreview, onInit, (Function0) deleteFunction, composerImpl, 0, 0, 0);
        // Returns the same Unit.INSTANCE as the early exit, so callers cannot tell the two paths
        // apart by the result.
        return Unit.INSTANCE;
    }
}
