/*
 * Builds the debug text lines for a general screen from six integer readings, the last downlink
 * change type and a direction id.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

import com.zennotor.util.StringUtils
import vfhrx.u

internal class DefaultGeneralScreenDebugInfo(
    private val max: Int,
    private val top: Int,
    private val cur: Int,
    private val rec: Int,
    private val drn: Int,
    private val now: Int,
    override val lastDownlinkChangeType: LastDownlinkChangeType = LastDownlinkChangeType.NONE,
    override val directionId: String = u.a(43191)
) : GeneralScreenDebugInfo {

    /**
     * Returns eight lines in a fixed order: the direction id joined to a format for the change
     * type, then one line per reading in constructor order, then the connection type taken from
     * the interface default.
     */
    override fun messages(): List<String> {
        return listOf(
            StringUtils.format(directionId + u.a(43192), lastDownlinkChangeType),
            StringUtils.format(u.a(43193), max),
            StringUtils.format(u.a(43194), top),
            StringUtils.format(u.a(43195), cur),
            StringUtils.format(u.a(43196), rec),
            StringUtils.format(u.a(43197), drn),
            StringUtils.format(u.a(43198), now),
            StringUtils.format(u.a(43199), this.connectionType())
        )
    }
}
