/*
 * Tells Koin how to build each screen's view model. Each get() is resolved from the data and
 * mobile-service modules by the type of the constructor parameter it fills. Each params[i] is
 * taken from the parametersOf values the screen passes. A viewModel definition yields one instance
 * per ViewModelStoreOwner, kept across configuration changes. The single at the end is shared by
 * the whole process instead.
 */
package eg.gov.tra.di

import eg.gov.tra.ui.mainscreen.aboutntra.AboutNtraViewModel
import eg.gov.tra.ui.mainscreen.aboutoperators.AboutOperarorsViewModel
import eg.gov.tra.ui.mainscreen.ceirscreen.CeirViewModel
import eg.gov.tra.ui.mainscreen.complaints.complainfeature.ComplaintViewModel
import eg.gov.tra.ui.mainscreen.complaints.complaintsDetails.ComplaintsDetailsViewModel
import eg.gov.tra.ui.mainscreen.complaints.reporting.ReportingViewModel
import eg.gov.tra.ui.mainscreen.deaf.disabilities.DisabilitiesViewModel
import eg.gov.tra.ui.mainscreen.dynamic_content_disabilities.DynamicContantDeafViewModel
import eg.gov.tra.ui.mainscreen.eventnews.EventViewModel
import eg.gov.tra.ui.mainscreen.eventnews.eventconfrence.EventConferenceViewModel
import eg.gov.tra.ui.mainscreen.importantinformation.ImportantInformationViewModel
import eg.gov.tra.ui.mainscreen.importantinformation.consumerrights.dynamic_contant_rights.ConsumerContantViewModel
import eg.gov.tra.ui.mainscreen.importantinformation.cyperaweare.dynamic_contant_aware.DynamicContantTypeViewModel
import eg.gov.tra.ui.mainscreen.ntrabranches.area.OperatorsBranchesAreaViewModel
import eg.gov.tra.ui.mainscreen.ntrabranches.details.OperatorsBranchesDetailsViewModel
import eg.gov.tra.ui.mainscreen.telechomemarket.TelechomeMarketViewModel
import eg.gov.tra.ui.mainscreen.telechomemarket.investment.InvestmentViewModel
import eg.gov.tra.ui.mainscreen.telecom_institutes.TelecomInstituteViewModel
import eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.area.AccreditedAreaViewModel
import eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.details.AccreditedDetailsViewModel
import eg.gov.tra.ui.mainscreen.users.UsersViewModel
import eg.gov.tra.ui.mainscreen.users.ewastedisposal.area.EwasteAreaViewModel
import eg.gov.tra.ui.mainscreen.users.ewastedisposal.details.EWasteDetailsViewModel
import eg.gov.tra.ui.mainscreen.users.pos.details.OperatorsViewModel
import eg.gov.tra.ui.signing.createpassword.CreatePasswordViewModel
import eg.gov.tra.ui.signing.registration.RegistrationViewModel
import eg.gov.tra.util.notifications.fcm.CmTokenViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Every view model. Parameters come positionally, in the order the screens pass them with
 * parametersOf.
 */
val appModule = module {

    // Menus: repository and analytics
    viewModel { AboutNtraViewModel(get(), get()) }
    // get() infers its type from the constructor parameter it fills, so the two calls need no
    // order of their own; each is resolved from the other modules, not from this one.
    viewModel { AboutOperarorsViewModel(get(), get()) }
    viewModel { DisabilitiesViewModel(get(), get()) }
    viewModel { EventViewModel(get(), get()) }
    viewModel { EventConferenceViewModel(get(), get()) }
    viewModel { ImportantInformationViewModel(get(), get()) }
    viewModel { TelechomeMarketViewModel(get(), get()) }
    viewModel { InvestmentViewModel(get(), get()) }
    viewModel { TelecomInstituteViewModel(get(), get()) }
    viewModel { ComplaintViewModel(get(), get()) }
    viewModel { ReportingViewModel(get(), get()) }
    viewModel { UsersViewModel(get(), get()) }
    viewModel { RegistrationViewModel(get(), get()) }

    // Finders: governorates and sections, then the results (option, operator, area, location)
    viewModel { OperatorsBranchesAreaViewModel(get()) }
    // Only the repository is injected here; the governorate and section lists are loaded through
    // it.
    viewModel { AccreditedAreaViewModel(get()) }
    viewModel { EwasteAreaViewModel(get()) }
    // The parameters are read by index and cast to the constructor types, so a screen passing
    // fewer than four values or a value of the wrong type fails when the view model is first
    // requested. A later request from the same owner returns the existing instance, and its
    // parameters are ignored.
    viewModel { params ->
        OperatorsBranchesDetailsViewModel(get(), params[0], params[1], params[2], params[3])
    }
    viewModel { params ->
        AccreditedDetailsViewModel(get(), params[0], params[1], params[2], params[3])
    }
    viewModel { params ->
        EWasteDetailsViewModel(get(), params[0], params[1], params[2], params[3])
    }
    // The same four positions as the other finders; the operator comes in as one of these
    // parameters, not from the container.
    viewModel { params ->
        OperatorsViewModel(get(), params[0], params[1], params[2], params[3])
    }

    // Dynamic content pages: the page name
    viewModel { params -> DynamicContantDeafViewModel(get(), params[0]) }
    // The page name is read once, when the instance is created; opening another page in the same
    // owner with a new name reuses the old instance.
    viewModel { params -> ConsumerContantViewModel(get(), params[0]) }
    viewModel { params -> DynamicContantTypeViewModel(get(), params[0]) }

    // Complaint details: national id, filter
    viewModel { params -> ComplaintsDetailsViewModel(get(), params[0], params[1]) }

    // The single get() here is the repository, which provides the password change call.
    viewModel { CreatePasswordViewModel(get()) }
    // The single get() here is the repository, whose imeiCheck call backs the device check.
    viewModel { CeirViewModel(get()) }

    // Resolved with inject() from the messaging service, which has no ViewModelStoreOwner
    single { CmTokenViewModel(get()) }
}
