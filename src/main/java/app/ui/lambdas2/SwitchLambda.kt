/*
 * Holds one Function1 whose behaviour is fixed by the variant given to the constructor. Some
 * variants return a key or message read from the cast argument. Some only check the argument's
 * type and return Unit. Variants 25 onward return a new certificate editor state built with copy.
 * Variants 1, 4, 7 and 21 each register a group of singleton definitions on the module passed in
 * and return Unit.
 */
package app.ui.lambdas2

import app.actions.ItemAction
import app.checkin.DocumentVerificationError
import app.di.KoinDefinitionFactory
import app.di2.KtorfitModule
import app.filters.domain.FiltersUseCase
import app.filters.remote.FiltersRemoteDataSource
import app.zenlenia.remote.ZenleniaRemoteDataSource
import app.zenlenia.usecases.GetZenleniaDetailsUseCase
import app.zenlenia.usecases.GetZenleniaInvitationsUseCase
import app.zenlenia.usecases.GetZenleniaJobsUseCase
import app.zenlenia.usecases.GetFlexpoolsUseCase
import app.zenlenia.usecases.Insurances
import app.zenlenia.usecases.LeaveZenleniaUseCase
import app.zenlenia.usecases.Releasable
import app.inbox.model.InboxMessage2
import app.insurance.AvailableInsurancesCompanion
import app.messages.data.MessagesRemoteDataSource
import app.messages.data.MessagesRepository
import app.messages.domain.GetMessagesUseCase
import app.messages.domain.MarkMessagesReadUseCase
import app.shared.data.SharedRemoteDataSource
import app.shared.data.SharedRepository
import app.shared.domain.SharedDataUseCase
import app.ui.state.SelectedModel
import com.caltatro.works.filters.data.FiltersRepository
import com.caltatro.works.zenlenia.data.ZenleniaRepository
import di.DefinitionFactory
import zenlenia.entities.Zenlenia
import zenlenia.entities.ZenleniaJob
import kotlin.reflect.KClass
import org.koin.core.definition.Kind
import profile2.JobCategoryUiModel
import works.temper.profile.ui.certificates.addOrEditCertificate.AddOrEditCertificateViewModel
import works.temper.userscreens.domain.address.PlaceDetails

/**
 * variant is set once per instance and read on every call; any value outside 0 to 28 falls to the
 * else branch, so SwitchLambda(29) and SwitchLambda(-1) both clear the certificate errors.
 */
public class SwitchLambda(@JvmField val variant: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts data to the type it expects, so an argument of another type throws
     * ClassCastException before any other work in that branch is done.
     */
    override fun invoke(data: Any?): Any? = when (variant) {
        0 -> {
            // This is a non-null cast, so a null argument fails here and the call below never
            // runs.
            val scope = data as x0.j
            // Passes the scope, the constant 2 and the shared placeholderItems from
            // SlotSingletons; the call's result is dropped and Unit is returned.
            androidx.compose.foundation.lazy.b_2.e(scope, 2, SlotSingletons.placeholderItems)
            Unit
        }

        1 -> {
            val module = data as Bi.a_2
            // KtorfitModule.module goes into a one-element array that is handed, together with
            // module.f, to ug.d_2.z before any definition of this group is built.
            val includes = arrayOf(KtorfitModule.module)
            ug.d_2.z(module.f, includes)
            // Each singleton is registered and, if the module is created at start, queued for eager creation
            val remoteDataSourceDefinition = KoinDefinitionFactory(28)
            // kind, secondaryTypes and rootQualifier are shared by all three definitions below, so
            // each type is a singleton under the same qualifier with no extra bound types.
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val rootQualifier = Ei.a_2.e
            val remoteDataSourceFactory = A3.l_2.A(
                yi.a_2(rootQualifier, SharedRemoteDataSource::class, remoteDataSourceDefinition, kind, secondaryTypes),
                module
            )
            // module.a is read once and reused for every later check; when it is false the
            // factories are still built, but none is added to module.c.
            val createdAtStart = module.a
            if (createdAtStart) {
                module.c.add(remoteDataSourceFactory)
            }
            val repositoryDefinition = KoinDefinitionFactory(29)
            val repositoryFactory = A3.l_2.A(
                yi.a_2(rootQualifier, SharedRepository::class, repositoryDefinition, kind, secondaryTypes),
                module
            )
            if (createdAtStart) {
                module.c.add(repositoryFactory)
            }
            val useCaseDefinition = DefinitionFactory(0)
            val useCaseFactory = A3.l_2.A(
                yi.a_2(rootQualifier, SharedDataUseCase::class, useCaseDefinition, kind, secondaryTypes),
                module
            )
            if (createdAtStart) {
                module.c.add(useCaseFactory)
            }
            // Unit is returned because this branch works only through its effects on module.
            Unit
        }

        // Variants 2, 3, 5, 15, 16, 17, 22 and 23 each return a key read straight from the cast
        // argument, with no further checks.
        2 -> {
            (data as AvailableInsurancesCompanion).id
        }

        3 -> {
            (data as JobCategoryUiModel).id
        }

        // Follows the same steps as variant 1 for the filters group, using DefinitionFactory(1) to
        // (3) for the remote data source, repository and use case in that order.
        4 -> {
            val module = data as Bi.a_2
            val includes = arrayOf(KtorfitModule.module)
            ug.d_2.z(module.f, includes)
            val remoteDataSourceDefinition = DefinitionFactory(1)
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val rootQualifier = Ei.a_2.e
            val remoteDataSourceFactory = A3.l_2.A(
                yi.a_2(rootQualifier, FiltersRemoteDataSource::class, remoteDataSourceDefinition, kind, secondaryTypes),
                module
            )
            // As in variant 1, a false module.a means the three factories are built but none is
            // added to module.c.
            val createdAtStart = module.a
            if (createdAtStart) {
                module.c.add(remoteDataSourceFactory)
            }
            val repositoryDefinition = DefinitionFactory(2)
            val repositoryFactory = A3.l_2.A(
                yi.a_2(rootQualifier, FiltersRepository::class, repositoryDefinition, kind, secondaryTypes),
                module
            )
            if (createdAtStart) {
                module.c.add(repositoryFactory)
            }
            val useCaseDefinition = DefinitionFactory(3)
            val useCaseFactory = A3.l_2.A(
                yi.a_2(rootQualifier, FiltersUseCase::class, useCaseDefinition, kind, secondaryTypes),
                module
            )
            if (createdAtStart) {
                module.c.add(useCaseFactory)
            }
            Unit
        }

        5 -> {
            val placeDetails = data as PlaceDetails
            placeDetails.placeId
        }

        // Returns the error's message as it is, with no default when it is missing.
        6 -> {
            (data as DocumentVerificationError).message
        }

        // Follows the same steps as variant 1 but registers nine definitions: the remote data
        // source and repository, then seven further types, using DefinitionFactory(4) through (12)
        // in declaration order.
        7 -> {
            val module = data as Bi.a_2
            val includes = arrayOf(KtorfitModule.module)
            ug.d_2.z(module.f, includes)
            val remoteDataSourceDefinition = DefinitionFactory(4)
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val rootQualifier = Ei.a_2.e
            val remoteDataSourceFactory = A3.l_2.A(
                yi.a_2(rootQualifier, ZenleniaRemoteDataSource::class, remoteDataSourceDefinition, kind, secondaryTypes),
                module
            )
            // module.a is read once; when it is true, all nine factories are added to module.c in
            // the order they are declared below.
            val createdAtStart = module.a
            if (createdAtStart) {
                module.c.add(remoteDataSourceFactory)
            }
            val repositoryDefinition = DefinitionFactory(5)
            val repositoryFactory = A3.l_2.A(
                yi.a_2(rootQualifier, ZenleniaRepository::class, repositoryDefinition, kind, secondaryTypes),
                module
            )
            if (createdAtStart) {
                module.c.add(repositoryFactory)
            }
            val flexpoolsDefinition = DefinitionFactory(6)
            val flexpoolsFactory = A3.l_2.A(
                yi.a_2(rootQualifier, GetFlexpoolsUseCase::class, flexpoolsDefinition, kind, secondaryTypes),
                module
            )
            if (createdAtStart) {
                module.c.add(flexpoolsFactory)
            }
            val jobsDefinition = DefinitionFactory(7)
            val jobsFactory = A3.l_2.A(
                yi.a_2(rootQualifier, GetZenleniaJobsUseCase::class, jobsDefinition, kind, secondaryTypes),
                module
            )
            if (createdAtStart) {
                module.c.add(jobsFactory)
            }
            val detailsDefinition = DefinitionFactory(8)
            val detailsFactory = A3.l_2.A(
                yi.a_2(rootQualifier, GetZenleniaDetailsUseCase::class, detailsDefinition, kind, secondaryTypes),
                module
            )
            if (createdAtStart) {
                module.c.add(detailsFactory)
            }
            val leaveDefinition = DefinitionFactory(9)
            val leaveFactory = A3.l_2.A(
                yi.a_2(rootQualifier, LeaveZenleniaUseCase::class, leaveDefinition, kind, secondaryTypes),
                module
            )
            if (createdAtStart) {
                module.c.add(leaveFactory)
            }
            val releasableDefinition = DefinitionFactory(10)
            val releasableFactory = A3.l_2.A(
                yi.a_2(rootQualifier, Releasable::class, releasableDefinition, kind, secondaryTypes),
                module
            )
            if (createdAtStart) {
                module.c.add(releasableFactory)
            }
            val insurancesDefinition = DefinitionFactory(11)
            val insurancesFactory = A3.l_2.A(
                yi.a_2(rootQualifier, Insurances::class, insurancesDefinition, kind, secondaryTypes),
                module
            )
            if (createdAtStart) {
                module.c.add(insurancesFactory)
            }
            val invitationsDefinition = DefinitionFactory(12)
            val invitationsFactory = A3.l_2.A(
                yi.a_2(rootQualifier, GetZenleniaInvitationsUseCase::class, invitationsDefinition, kind, secondaryTypes),
                module
            )
            if (createdAtStart) {
                module.c.add(invitationsFactory)
            }
            Unit
        }

        // Variants 8 to 14 all do the same thing: they only check that data is a non-null
        // ItemAction, throwing ClassCastException otherwise, and then return Unit.
        8 -> {
            data as ItemAction
            Unit
        }

        9 -> {
            data as ItemAction
            Unit
        }

        10 -> {
            data as ItemAction
            Unit
        }

        11 -> {
            data as ItemAction
            Unit
        }

        12 -> {
            data as ItemAction
            Unit
        }

        13 -> {
            data as ItemAction
            Unit
        }

        14 -> {
            data as ItemAction
            Unit
        }

        15 -> {
            (data as ZenleniaJob).id
        }

        // Goes one level deeper than the other id branches and returns the id of the
        // SelectedModel's value.
        16 -> {
            (data as SelectedModel).value.id
        }

        17 -> {
            (data as InboxMessage2).id
        }

        // This is a nullable cast, so null is accepted and yields Unit; a value of any other type
        // still throws.
        18 -> {
            data as D1.K_2?
            Unit
        }

        // Returns the argument itself after the nullable cast, so a null argument comes back as
        // null.
        19 -> {
            data as o5.h_2?
        }

        // Does the same as variant 18: null passes, and another type throws.
        20 -> {
            data as D1.K_2?
            Unit
        }

        // Follows the same steps as variant 1 for the messages group and registers four
        // definitions with DefinitionFactory(14) to (17): the remote data source, the repository,
        // then the get and mark-read use cases.
        21 -> {
            val module = data as Bi.a_2
            val includes = arrayOf(KtorfitModule.module)
            ug.d_2.z(module.f, includes)
            val remoteDataSourceDefinition = DefinitionFactory(14)
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val rootQualifier = Ei.a_2.e
            val remoteDataSourceFactory = A3.l_2.A(
                yi.a_2(rootQualifier, MessagesRemoteDataSource::class, remoteDataSourceDefinition, kind, secondaryTypes),
                module
            )
            // When module.a is true, all four factories are added to module.c in declaration
            // order; otherwise none of them is added.
            val createdAtStart = module.a
            if (createdAtStart) {
                module.c.add(remoteDataSourceFactory)
            }
            val repositoryDefinition = DefinitionFactory(15)
            val repositoryFactory = A3.l_2.A(
                yi.a_2(rootQualifier, MessagesRepository::class, repositoryDefinition, kind, secondaryTypes),
                module
            )
            if (createdAtStart) {
                module.c.add(repositoryFactory)
            }
            val getMessagesDefinition = DefinitionFactory(16)
            val getMessagesFactory = A3.l_2.A(
                yi.a_2(rootQualifier, GetMessagesUseCase::class, getMessagesDefinition, kind, secondaryTypes),
                module
            )
            if (createdAtStart) {
                module.c.add(getMessagesFactory)
            }
            val markReadDefinition = DefinitionFactory(17)
            val markReadFactory = A3.l_2.A(
                yi.a_2(rootQualifier, MarkMessagesReadUseCase::class, markReadDefinition, kind, secondaryTypes),
                module
            )
            if (createdAtStart) {
                module.c.add(markReadFactory)
            }
            Unit
        }

        // Variants 22 and 23 are identical; both yield the zenlenia id.
        22 -> {
            (data as Zenlenia).id
        }

        23 -> {
            (data as Zenlenia).id
        }

        // Only checks that data is a non-null String; any string passes, including an empty one,
        // and Unit is returned.
        24 -> {
            data as String
            Unit
        }

        25 -> {
            // copy leaves the passed state as it is and returns a new Loaded. A state with
            // isExpiryDateEnabled true comes back with false, and applying this variant twice
            // restores the original flag.
            val loaded = data as AddOrEditCertificateViewModel.State.Loaded
            loaded.copy(isExpiryDateEnabled = !loaded.isExpiryDateEnabled)
        }

        26 -> {
            val loaded = data as AddOrEditCertificateViewModel.State.Loaded
            // Sets showDeleteConfirmation to true whatever its current value, so repeated calls
            // give equal states.
            loaded.copy(showDeleteConfirmation = true)
        }

        27 -> {
            val loaded = data as AddOrEditCertificateViewModel.State.Loaded
            // Sets showExpiryDatePicker to false and leaves every other field, including
            // showIssueDatePicker, as it was.
            loaded.copy(showExpiryDatePicker = false)
        }

        28 -> {
            val loaded = data as AddOrEditCertificateViewModel.State.Loaded
            // Sets only showIssueDatePicker to true; the expiry picker flag is carried over
            // unchanged.
            loaded.copy(showIssueDatePicker = true)
        }

        else -> {
            // Clears all three field errors in a single copy; the other fields carry over, so the
            // flags set by variants 25 to 28 are kept.
            val loaded = data as AddOrEditCertificateViewModel.State.Loaded
            loaded.copy(nameError = null, issueDateError = null, expiryDateError = null)
        }
    }
}
