package app.dto

/** Where a job is worked: an address as the API sends it. */
typealias WorkLocationDto = AddressDto
