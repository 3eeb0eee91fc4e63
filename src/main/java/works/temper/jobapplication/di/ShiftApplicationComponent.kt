/*
 * Dagger component for the shift application screens. It combines the bindings exposed by the core
 * component, the two navigators supplied when it is built, and ShiftApplicationViewModelModule,
 * then injects them into the listed fragments. It can only be created through its Builder. A
 * fragment's @Inject members are set only when its matching inject overload is called with it.
 */
package works.temper.jobapplication.di

import dagger.BindsInstance
import dagger.Component

import works.temper.quatavan.core.di.QuataVanCoreComponent
import works.temper.quatavan.core.di.scope.ModuleScope
import works.temper.jobapplication.navigator.ShiftApplicationNavigator
import works.temper.jobapplication.ui.agreement.AgreementFragment
import works.temper.jobapplication.ui.bsn.CyvoZaFragment
import works.temper.jobapplication.ui.intro.ShiftTypeIntroFragment
import works.temper.jobapplication.ui.negotiation.NegotiationFragment
import works.temper.jobapplication.ui.noshowblocked.NoShowBlockedFragment
import works.temper.jobapplication.ui.payfine.PayFineFragment
import works.temper.jobapplication.ui.requirement.JobRequirementsFragment
import works.temper.jobapplication.ui.siret.SiretFragment
import works.temper.jobapplication.ui.vat.VATBottomSheetFragment
import works.temper.jobapplication.ui.vat.VATRequestedFragment
import works.temper.jobapplication.ui.vat.entervat.EnterVATNumberFragment
import works.temper.jobapplication.ui.vat.vatrequired.VATNumberRequiredFragment
import works.temper.webview.navigator.WebViewNavigator

/**
 * Dependencies come from QuataVanCoreComponent. Bindings scoped with ModuleScope are shared within
 * one instance of this component.
 */
@Component(
    dependencies = [QuataVanCoreComponent::class],
    modules = [ShiftApplicationViewModelModule::class]
)
@ModuleScope
interface ShiftApplicationComponent {
    @Component.Builder
    interface Builder {
        /**
         * The two navigator methods are overloads told apart by parameter type. Each binds the
         * given instance, so either navigator can be injected directly.
         */
        @BindsInstance
        fun navigator(navigator: ShiftApplicationNavigator): Builder

        @BindsInstance
        fun navigator(navigator: WebViewNavigator): Builder

        /**
         * Dagger's generated builder throws IllegalStateException from build if this or either
         * navigator was not supplied.
         */
        fun coreComponent(component: QuataVanCoreComponent): Builder

        fun build(): ShiftApplicationComponent
    }

    fun inject(agreementFragment: AgreementFragment)
    fun inject(missingSSNFragment: CyvoZaFragment)
    fun inject(shiftTypeIntroFragment: ShiftTypeIntroFragment)
    fun inject(negotiationFragment: NegotiationFragment)
    fun inject(noShowBlockedFragment: NoShowBlockedFragment)
    fun inject(payFineFragment: PayFineFragment)
    fun inject(jobRequirementsFragment: JobRequirementsFragment)
    fun inject(siretFragment: SiretFragment)
    fun inject(vatBottomSheetFragment: VATBottomSheetFragment)
    fun inject(vatRequestedFragment: VATRequestedFragment)
    fun inject(vatBottomSheetFragment: EnterVATNumberFragment)
    fun inject(vatBottomSheetFragment: VATNumberRequiredFragment)
}
