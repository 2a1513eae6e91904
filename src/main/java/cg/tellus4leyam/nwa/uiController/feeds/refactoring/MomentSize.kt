package cg.tellus4leyam.nwa.uiController.feeds.refactoring

import android.content.res.Resources
import android.graphics.PointF
import cg.tellus4leyam.nwa.uiController.home.AppHome

/** "<width>x<height>" as a point; anything else is taken as a square. */
internal fun String.toFinalImageDimension(): PointF {
    val parts = split("x").mapNotNull { it.trim().toFloatOrNull() }.filter { it > 0f }
    return if (parts.size == 2) PointF(parts[0], parts[1]) else PointF(1f, 1f)
}

/** The size a moment is shown at: the screen's width, and the height that keeps the ratio. */
internal fun PointF.asDynamicMomentSize(): PointF {
    val width = AppHome.SCREEN_WIDTH.takeIf { it > 0 } ?: Resources.getSystem().displayMetrics.widthPixels
    return PointF(width.toFloat(), width * y / x)
}
