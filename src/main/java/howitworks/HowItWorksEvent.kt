package howitworks

/** What the VAT id "how it works" screen's view model asks its fragment to do ([app.compose2.RequestVatId]: open the request page). */
abstract class HowItWorksEvent {
    object Back : HowItWorksEvent()
}
