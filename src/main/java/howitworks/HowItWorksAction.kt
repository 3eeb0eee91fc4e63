package howitworks

/** What the VAT id "how it works" screen's bars send to its view model: its back arrow and its request button. */
enum class HowItWorksAction { Back, Sign }
