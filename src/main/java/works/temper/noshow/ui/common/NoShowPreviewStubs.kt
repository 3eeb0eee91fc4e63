/*
 * Provides one fixed ShiftBriefOverviewUiModel for previews, with zero coordinates and sample
 * contact details; every field is either a number or preformatted text, including the date line.
 */
package works.temper.noshow.ui.common

import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewUiModel

val previewStubShiftBriefOverviewUiModel = ShiftBriefOverviewUiModel(
    longitude = 0.0,
    latitude = 0.0,
    phoneNumber = "+10000000000",
    email = "jane.doe@company.example",
    clientName = "Very Cool Company",
    jobCategory = "Dream Job",
    hourlyPayment = "100",
    date = "Fri 12 Mar  •  17:00 - 22:00 (planned)"
)
