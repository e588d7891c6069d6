/*
 * Holds one snapshot of WebRTC receive and send statistics for a direction and renders it as
 * fixed-width text rows for a debug screen. messages() builds one row per statistic through
 * formatRow, which lays out a label, a value and a unit in padded columns. The first row pairs the
 * direction id with the last downlink change type, and the last row shows connectionType().
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

import com.zennotor.util.StringUtils
import ObfuscatedStrings.StringDecoder

public class WebRtcGeneralScreenDebugInfo(
  public val videoReceivedFramesReceivedRate: Long,
  public val audioReceivedBytesRateBitrateKbps: Long,
  public val videoReceivedBytesRateBitrateKbps: Long,
  public val remoteVideoFrameWidth: Long,
  public val remoteVideoFrameHeight: Long,
  public val videoSentFramesRate: Long,
  public val audioSentBytesRateBitrateKbps: Long,
  public val videoSentBytesRateBitrateKbps: Long,
  public val localVideoFrameWidth: Long,
  public val localVideoFrameHeight: Long,
  public val receiverTimerInterval: Long,
  public val senderTimerInterval: Long,
  public override val lastDownlinkChangeType: LastDownlinkChangeType = LastDownlinkChangeType.NONE,
  public override val directionId: String
) : GeneralScreenDebugInfo {
  /**
   * Pads the label on the right to 15 columns, pads the value on the left to 10 columns, adds a
   * separator, then pads the unit on the right to 4 columns. For example, a label "abc" becomes
   * "abc" plus 12 spaces, and a value 30 becomes 8 spaces plus "30". Every part defaults to the
   * same text, so a two-argument call fills the unit slot with that default.
   */
  private fun formatRow(
    firstPart: Any = StringDecoder.decode(59567),
    secondPart: Any = StringDecoder.decode(59567),
    postfix: Any = StringDecoder.decode(59567))
      : String =
      ((padRight(firstPart, 15)) + (padLeft(secondPart, 10))) + (StringDecoder.decode(59566)) +
          (padRight(postfix, 4))

  /**
   * Takes any value through toString before padding with spaces, so Long and enum values render by
   * their string form.
   */
  private fun padLeft(input: Any, n: Int): String = StringUtils.padLeft(input.toString(), n, ' ')

  private fun padRight(input: Any, n: Int): String = StringUtils.padRight(input.toString(), n, ' ')

  /**
   * Receive rows come first, then the matching send rows, then the connection type; list order is
   * display order. Resolutions are joined as WIDTHxHEIGHT, so 1280 and 720 show as "1280x720".
   */
  public override fun messages(): List<String> = listOf(
      formatRow(directionId + ":", lastDownlinkChangeType), formatRow(
      StringDecoder.decode(59570), videoReceivedFramesReceivedRate, StringDecoder.decode(59571)),
      formatRow(StringDecoder.decode(59572), audioReceivedBytesRateBitrateKbps, StringDecoder.decode(59573)),
      formatRow(StringDecoder.decode(59574), videoReceivedBytesRateBitrateKbps, StringDecoder.decode(59573)),
      formatRow(StringDecoder.decode(59575),
          remoteVideoFrameWidth.toString() + "x"
              + remoteVideoFrameHeight, StringDecoder.decode(59576)), formatRow(
      StringDecoder.decode(59577), receiverTimerInterval, StringDecoder.decode(59578)),
      formatRow(StringDecoder.decode(59579), videoSentFramesRate, StringDecoder.decode(59571)),
      formatRow(StringDecoder.decode(59580), audioSentBytesRateBitrateKbps, StringDecoder.decode(59573)),
      formatRow(StringDecoder.decode(59581), videoSentBytesRateBitrateKbps, StringDecoder.decode(59573)),
      formatRow(StringDecoder.decode(59582),
          localVideoFrameWidth.toString() + "x" + localVideoFrameHeight,
          StringDecoder.decode(59576)), formatRow(StringDecoder.decode(59583), senderTimerInterval,
      StringDecoder.decode(59578)), formatRow(StringDecoder.decode(59584), connectionType()))
}
