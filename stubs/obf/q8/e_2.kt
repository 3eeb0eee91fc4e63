// Stand-in: Material's plain EdgeTreatment under its obfuscated name.
package q8

import com.google.android.material.shape.EdgeTreatment

class e_2(kind: Int) : EdgeTreatment()
