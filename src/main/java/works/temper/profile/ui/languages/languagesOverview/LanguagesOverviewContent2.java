/*
 * Builds the languages overview screen from two state holders captured at construction and from
 * the fragment's view model, unless the changedFlags test sends control to K(). The language list
 * and notification type are read from the holders with getValue(). Five view-model methods are
 * wrapped as callbacks, and each is kept between runs through G()/a0() and rebuilt on the same
 * checks. Everything goes positionally to LanguagesOverviewComposables.LanguagesOverviewContent.
 */
package works.temper.profile.ui.languages.languagesOverview;

import V0.Q_2;
import V0.S_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import profile.ui.languages.LanguagesOverviewState;

public final class LanguagesOverviewContent2 implements Function2 {
    public final Q_2 $languageExperiences$delegate;
    public final LanguagesOverviewFragment this$0;
    public final Q_2 $notificationType$delegate;

    /**
     * The parameter names are misleading: the first holder is read as LanguagesOverviewState and
     * the second as NotificationType. The argument order is languages, notification, then
     * fragment, which differs from the field order.
     */
    public LanguagesOverviewContent2(Q_2 mutableBooleanState, Q_2 mutableBooleanState2, LanguagesOverviewFragment languagesOverviewFragment) {
        this.$languageExperiences$delegate = mutableBooleanState;
        this.$notificationType$delegate = mutableBooleanState2;
        this.this$0 = languagesOverviewFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedFlags) {
        V0.g_2 composer = (V0.g_2) composerArg;
        androidx.compose.runtime.d_2 runtimeComposer;
        // A flags value whose low two bits are 2, such as 2 or 6, skips building only if x() also
        // returns true; any other value, such as 1 or 3, builds the screen.
        if ((((Number) changedFlags).intValue() & 3) == 2 && (runtimeComposer = (androidx.compose.runtime.d_2) composer).x()) {
            runtimeComposer.K();
        } else {
            // The holders are read again on every building run, so values changed since the last
            // invoke are picked up here. The casts throw ClassCastException if a holder carries
            // another type.
            LanguagesOverviewState userLanguages = (LanguagesOverviewState) this.$languageExperiences$delegate.getValue();
            LanguagesOverviewViewModel.NotificationType notificationType = (LanguagesOverviewViewModel.NotificationType) this.$notificationType$delegate.getValue();
            LanguagesOverviewFragment languagesOverviewFragment = this.this$0;
            LanguagesOverviewViewModel viewModel = languagesOverviewFragment.getViewModel();
            androidx.compose.runtime.d_2 composerImpl = (androidx.compose.runtime.d_2) composer;
            composerImpl.Q(-1844381959);
            boolean changed = composerImpl.h(viewModel);
            Object rememberedValue = composerImpl.G();
            S_2 position = V0.f_2.a;
            // The callback is recreated and stored with a0() only if h(viewModel) returns true or
            // G() returns the identical object f_2.a; otherwise the earlier stored instance is
            // reused. Each later block repeats this with its own Q key and closing p(false).
            if (changed || rememberedValue == position) {
                rememberedValue = new LanguagesOverviewFragment$onCreateView$1$1$1$1$1(0, viewModel,
                        LanguagesOverviewViewModel.class, "goBack", "goBack()V", 0);

                composerImpl.a0(rememberedValue);
            }
            KFunction function = (KFunction) rememberedValue;
            composerImpl.p(false);
            Function0 onBackClicked = (Function0) function;
            LanguagesOverviewViewModel viewModel2 = languagesOverviewFragment.getViewModel();

            composerImpl.Q(-1844379866);
            boolean changed2 = composerImpl.h(viewModel2);
            Object rememberedValue2 = composerImpl.G();
            if (changed2 || rememberedValue2 == position) {
                rememberedValue2 = new LanguagesOverviewFragment$onCreateView$1$1$1$2$1(0, viewModel2,
                        LanguagesOverviewViewModel.class, "onNotificationShown", "onNotificationShown()V", 0);
                composerImpl.a0(rememberedValue2);
            }
            KFunction function2 = (KFunction) rememberedValue2;
            composerImpl.p(false);
            Function0 onNotificationShown = (Function0) function2;
            LanguagesOverviewViewModel viewModel3 = languagesOverviewFragment.getViewModel();
            composerImpl.Q(-1844377304);
            boolean changed3 = composerImpl.h(viewModel3);
            Object rememberedValue3 = composerImpl.G();
            if (changed3 || rememberedValue3 == position) {
                rememberedValue3 = new LanguagesOverviewFragment$onCreateView$1$1$1$3$1(0, viewModel3,
                        LanguagesOverviewViewModel.class, "addLanguageExperience", "addLanguageExperience()V", 0);
                composerImpl.a0(rememberedValue3);
            }
            KFunction function3 = (KFunction) rememberedValue3;
            composerImpl.p(false);
            Function0 onAddLanguageExperienceClicked = (Function0) function3;
            LanguagesOverviewViewModel viewModel4 = languagesOverviewFragment.getViewModel();
            composerImpl.Q(-1844374647);
            boolean changed4 = composerImpl.h(viewModel4);
            Object rememberedValue4 = composerImpl.G();
            if (changed4 || rememberedValue4 == position) {
                // This is the only callback with arity 1, matching the single LanguageExperience
                // parameter in its signature string, which is why it is cast to Function1 below
                // rather than Function0.
                rememberedValue4 = new LanguagesOverviewFragment$onCreateView$1$1$1$4$1(1, viewModel4,
                        LanguagesOverviewViewModel.class, "viewLanguageExperience",
                        "viewLanguageExperience(Lworks/temper/quatavan/core/domain/languages/LanguageExperience;)V", 0);
                composerImpl.a0(rememberedValue4);
            }
            KFunction function4 = (KFunction) rememberedValue4;
            composerImpl.p(false);
            Function1 onViewLanguageExperience = (Function1) function4;
            LanguagesOverviewViewModel viewModel5 = languagesOverviewFragment.getViewModel();
            composerImpl.Q(-1844372444);
            boolean changed5 = composerImpl.h(viewModel5);
            Object rememberedValue5 = composerImpl.G();
            if (changed5 || rememberedValue5 == position) {
                // The value later passed as onRefreshClicked calls loadUserLanguages on the view
                // model.
                rememberedValue5 = new LanguagesOverviewFragment$onCreateView$1$1$1$5$1(0, viewModel5,
                        LanguagesOverviewViewModel.class, "loadUserLanguages", "loadUserLanguages()V", 0);

                composerImpl.a0(rememberedValue5);
            }
            KFunction function5 = (KFunction) rememberedValue5;
            composerImpl.p(false);
            Function0 onRefreshClicked = (Function0) function5;
            // Arguments are positional. The six values after the composer-independent state are
            // matched by order alone, so swapping two Function0 callbacks would still compile but
            // invoke the wrong view-model method.
            LanguagesOverviewComposables.LanguagesOverviewContent(userLanguages, notificationType, onBackClicked, onNotificationShown, onAddLanguageExperienceClicked, onViewLanguageExperience, onRefreshClicked, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
