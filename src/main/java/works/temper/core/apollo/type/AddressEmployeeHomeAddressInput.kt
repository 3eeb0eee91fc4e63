package works.temper.core.apollo.type

import com.apollographql.apollo3.api.Optional

/**
 * EmployeeHomeAddress holds the details of the residence address of an employee
 *
 */
public data class AddressEmployeeHomeAddressInput(
  /**
   * zip_code is the postal/zip code
   */
  public val zip_code: Optional<String?> = Optional.Absent,
  /**
   * number specifies the street number
   */
  public val number: Optional<String?> = Optional.Absent,
  /**
   * city is the name of the city or town where the address is located
   */
  public val city: Optional<String?> = Optional.Absent,
  /**
   * country is the name of the country where the address is located
   */
  public val country: Optional<String?> = Optional.Absent,
  /**
   * street specifies the name of the street
   */
  public val street: Optional<String?> = Optional.Absent,
  /**
   * line1 is the first line of a formatted address
   */
  public val line1: Optional<String?> = Optional.Absent,
  /**
   * line2 is the second line of a formatted address
   */
  public val line2: Optional<String?> = Optional.Absent,
  /**
   * line3 is the third line of a formatted address
   */
  public val line3: Optional<String?> = Optional.Absent,
  /**
   * address_provider is the provider of the address
   */
  public val address_provider: Optional<String?> = Optional.Absent,
  /**
   * address_key is used to identify the address with the address provider
   */
  public val address_key: Optional<String?> = Optional.Absent
)
