/*
 * Implements one Function1 whose invoke branches on kind: kind 0 draws a timeline node into a
 * DrawScope, kind 1 fills a lazy list with inbox rows, and any other kind fills a lazy list with a
 * certificates overview. The four captured fields are untyped and are cast inside each branch, so
 * their meaning depends on kind, and a wrong pairing fails with ClassCastException at invoke time.
 * Both list branches build rows from a list's size plus key, content-type and content wrappers
 * over that same list.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.internal.a_2
import app.certificates.ui.CertificatesOverviewLambdas
import app.certificates.ui.CertificatesOverviewState
import app.compose.CertificateFormLambdas
import app.lazylist.LazyListBuilder
import app.lazylist.LazyListScope
import app.ui.compose3.ComposeSwitchLambda
import app.ui.content.ScreenContentLambda
import app.ui.lambdas2.SwitchLambda
import app.ui.state.EditingState
import app.ui.state.ListBackedState
import app.ui.state.LoadedState
import app.util.helpers.SharedHelpers
import drawing.DrawScope
import drawing.Stroke
import geometry.Offsets
import painting.ResolvedColor
import sizes.SizeUtils
import transform.DrawTransform
import works.temper.designsystem.compose.timeline.TimelineNodePosition
import works.temper.freeflex.core.data.certificates.CertificatesOverviewType
import works.temper.inbox.ui.composables.InboxItemsDefault1
import works.temper.inbox.ui.composables.InboxItemsDefault2
import works.temper.inbox.ui.composables.InboxItemsDefault3
import works.temper.inbox.ui.composables.InboxItemsDefault4
import works.temper.inbox.ui.composables.InboxItemsDefault5
import works.temper.inbox.ui.composables.InboxItemsDefault6
import works.temper.inbox.ui.composables.InboxItemsDefault7
import works.temper.inbox.ui.composables.InboxItemsDefault8
import works.temper.profile.ui.certificates.certificatesOverview.CertificatesItemsDefault1
import works.temper.profile.ui.certificates.certificatesOverview.CertificatesItemsDefault2
import works.temper.profile.ui.certificates.certificatesOverview.CertificatesItemsDefault3
import works.temper.profile.ui.certificates.certificatesOverview.CertificatesItemsDefault4
import works.temper.profile.ui.certificates.certificatesOverview.CertificatesLoadedState

/**
 * Shared body of several content lambdas; [kind] selects which one runs and
 * what the captured values stand for.
 */
class ContentLambda(
    @JvmField val state: Any?,
    @JvmField val callback: Any?,
    @JvmField val secondaryCallback: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Unit> {
    /**
     * The argument is cast per branch, to a DrawScope for kind 0 and to a LazyListScope otherwise;
     * nothing is returned, and all output goes through the scope.
     */
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                // Draws a timeline node: the connecting line, the dot, its ring and the icon.
                val drawScope = p1 as DrawScope
                val node = this.state as TimelineNodeStyle
                // The radius is converted to pixels once, and every later coordinate is measured
                // from the top-left of the draw area, so the dot fills the square of side 2 ×
                // radiusPx in that corner.
                val radiusPx = drawScope.toPx(node.radius)

                val ringStyle = node.ring

                // Only LAST suppresses the connecting line; a null position compares unequal and
                // still draws it, provided a line style was captured.
                if ((this.callback as TimelineNodePosition?) != TimelineNodePosition.LAST) {
                    val strokeStyle = this.secondaryCallback as TimelineLineStyle?
                    if (strokeStyle != null) {
                        // The line runs down the dot's center column from the dot's bottom edge to
                        // the bottom of the draw area; with radiusPx 8 and height 100 it goes from
                        // (8, 16) to (8, 100).
                        val top = Offsets.offset(radiusPx, 2 * radiusPx)
                        val bottom =
                            Offsets.offset(radiusPx, SizeUtils.height(drawScope.size()))
                        val strokeWidth = drawScope.toPx(strokeStyle.width)
                        SharedHelpers.drawLine(
                            drawScope,
                            strokeStyle.color,
                            top,
                            bottom,
                            strokeWidth,
                            0.0f,
                            496
                        )
                    }
                }
                val centerOffset = Offsets.offset(radiusPx, radiusPx)
                // The filled dot is drawn before the ring, so the ring paints over its rim.
                SharedHelpers.drawCircle(
                    drawScope,
                    node.color,
                    radiusPx,
                    centerOffset,
                    null,
                    120
                )
                if (ringStyle != null) {
                    val ringWidth = drawScope.toPx(ringStyle.width)
                    // A stroke straddles its path, so the radius is pulled in by half the width to
                    // keep the ring inside the dot; radiusPx 8 with width 2 gives radius 7, a
                    // stroke covering 6 to 8.
                    val radius = radiusPx - ringWidth / 2
                    val centerOffset = Offsets.offset(radiusPx, radiusPx)
                    val stroke = Stroke(ringWidth, 0f, 0, 0, null, 30)
                    SharedHelpers.drawCircle(
                        drawScope,
                        ringStyle.color,
                        radius,
                        centerOffset,
                        stroke,
                        104
                    )
                }
                // When an icon value is present, it is drawn centered on the dot.
                val icon = this.extra as ResolvedColor?
                if (icon != null) {
                    val canvas = drawScope.drawContext()
                    // This value is read before save() and passed to restore in the finally block,
                    // so the translation below is undone even when drawing throws.
                    val savepointValue = canvas.size()
                    canvas.canvas().save()
                    // The translation centers the icon's intrinsic box on (radiusPx, radiusPx);
                    // radiusPx 12 with a 16×16 icon translates by (4, 4).
                    try {
                        (canvas.transform as DrawTransform).translate(
                            radiusPx - SizeUtils.width(icon.intrinsicSize()) / 2.0f,
                            radiusPx - SizeUtils.height(icon.intrinsicSize()) / 2.0f
                        )
                        drawScope.drawContext().canvas()
                        icon.draw(drawScope, icon.intrinsicSize(), 1.0f, null)
                    } finally {
                        SharedHelpers.restore(canvas, savepointValue)
                    }
                }
            }
            1 -> {
                // For kind 1, a ComposeSwitchLambda built from the state is passed ahead of the
                // rows, and the rows then depend on which state subtype arrived.
                val lazyListState = p1 as LazyListScope
                val state = state as ListBackedState
                b_2.d(
                    lazyListState,
                    null,
                    a_2(
                        ComposeSwitchLambda(state, 8),
                        -486998606,
                        true
                    ),
                    3
                )

                // Only EditingState and LoadedState are handled; any other ListBackedState throws
                // NoWhenBranchMatchedException.
                when (state) {
                    is EditingState -> {
                        val messages = state.selectedMessages
                        val key = SwitchLambda(16)
                        val contentType = InboxItemsDefault1.INSTANCE
                        // The row count is the list size, and the key and content-type wrappers
                        // wrap that same list.
                        val size = messages.size
                        val itemKey = InboxItemsDefault2(key, messages)
                        val itemContentType = InboxItemsDefault3(contentType, messages)
                        // Editing rows take callback, which must be a Function2; loaded rows
                        // instead take secondaryCallback and extra as Function1s.
                        val itemContent = InboxItemsDefault4(messages, this.callback as Function2<*, *, *>)
                        val content = a_2(itemContent, -632812321, true)
                        (lazyListState as LazyListBuilder).items(size, itemKey, itemContentType, content)
                    }
                    is LoadedState -> {
                        val items = state.items
                        val key = SwitchLambda(17)
                        val contentType = InboxItemsDefault5.INSTANCE
                        val size = items.size
                        val itemKey = InboxItemsDefault6(key, items)
                        val itemContentType = InboxItemsDefault7(contentType, items)
                        val itemContent = InboxItemsDefault8(
                            items,
                            this.secondaryCallback as Function1<*, *>,
                            this.extra as Function1<*, *>
                        )
                        val content = a_2(itemContent, -632812321, true)
                        (lazyListState as LazyListBuilder).items(size, itemKey, itemContentType, content)
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            else -> {
                // For any kind other than 0 or 1, a description item keyed "description" always
                // comes first.
                val lazyListState = p1 as LazyListScope
                b_2.d(
                    lazyListState,
                    "description",
                    CertificatesOverviewLambdas.descriptionItem,
                    2
                )
                val state = state as CertificatesOverviewState
                // Only the loaded subtype is handled; any other overview state fails this cast
                // with ClassCastException.
                val apply = state as CertificatesLoadedState
                if (apply.certificates.isEmpty()) {
                    // With no certificates, the Onboarding type shows an add-certificate button
                    // wired to secondaryCallback, while any other type, including null, shows the
                    // empty-state item.
                    if ((this.callback as CertificatesOverviewType?) == CertificatesOverviewType.Onboarding) {
                        b_2.d(
                            lazyListState,
                            "addCertificateButton",
                            a_2(
                                ScreenContentLambda(state, this.secondaryCallback as Function0<*>, 15),
                                1670794479,
                                true
                            ),
                            2
                        )
                    } else {
                        b_2.d(
                            lazyListState,
                            "emptyState",
                            CertificatesOverviewLambdas.emptyStateItem,
                            2
                        )
                    }
                }
                // Certificate rows are emitted even for an empty list, where size 0 adds none;
                // each row's content receives extra as a Function1.
                val key = CertificateFormLambdas(11)
                val contentType = CertificatesItemsDefault1.INSTANCE
                val certificates = apply.certificates
                val size = certificates.size
                val itemKey = CertificatesItemsDefault2(key, certificates)
                val itemContentType = CertificatesItemsDefault3(contentType, certificates)
                val itemContent = CertificatesItemsDefault4(certificates, this.extra as Function1<*, *>)
                val content = a_2(itemContent, -632812321, true)
                (lazyListState as LazyListBuilder).items(size, itemKey, itemContentType, content)
            }
        }
    }
}
