package entities

/** A client's expense deductible: the compensation entity under the names the API callers use. */
typealias ExpenseDeductibleEntity = ClientCompensationEntity

typealias ExpenseDeductible = ClientCompensationEntity
