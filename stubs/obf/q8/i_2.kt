// Stand-in: Material's RoundedCornerTreatment under its obfuscated name.
package q8

import com.google.android.material.shape.RoundedCornerTreatment

class i_2 : RoundedCornerTreatment()
