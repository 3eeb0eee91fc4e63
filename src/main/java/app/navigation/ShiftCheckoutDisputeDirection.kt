/*
 * Points navigation at the shift checkout dispute screen, along with its params.
 */
package app.navigation

import work.temper.navigation.params.ShiftCheckoutDisputeParams
import works.temper.temperAndroid.R

class ShiftCheckoutDisputeDirection(params: ShiftCheckoutDisputeParams) : Destination(R.id.shiftCheckoutDispute, params)
