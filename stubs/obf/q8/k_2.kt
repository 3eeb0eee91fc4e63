// Stand-in: the fields of Material's ShapeAppearanceModel builder under their obfuscated names:
// a-d the corner treatments and e-h the corner sizes (top left, top right, bottom right, bottom
// left), i-l the edges (top, right, bottom, left).
package q8

import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapeAppearanceModel

class k_2(kind: Int) {
    var a: CornerTreatment = i_2()
    var b: CornerTreatment = i_2()
    var c: CornerTreatment = i_2()
    var d: CornerTreatment = i_2()
    var e: CornerSize = a_2(0f)
    var f: CornerSize = a_2(0f)
    var g: CornerSize = a_2(0f)
    var h: CornerSize = a_2(0f)
    var i: EdgeTreatment = e_2(0)
    var j: EdgeTreatment = e_2(0)
    var k: EdgeTreatment = e_2(0)
    var l: EdgeTreatment = e_2(0)

    fun build(): ShapeAppearanceModel =
        ShapeAppearanceModel.builder()
            .setTopLeftCorner(a).setTopRightCorner(b).setBottomRightCorner(c).setBottomLeftCorner(d)
            .setTopLeftCornerSize(e).setTopRightCornerSize(f).setBottomRightCornerSize(g).setBottomLeftCornerSize(h)
            .setTopEdge(i).setRightEdge(j).setBottomEdge(k).setLeftEdge(l)
            .build()
}
