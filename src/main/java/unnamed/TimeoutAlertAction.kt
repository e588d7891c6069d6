package unnamed

/**
 * The timeout alert's buttons (0 retries, 1 goes back) are ScanActionLambda under the name the
 * plugin gives them.
 */
typealias TimeoutAlertAction = ScanActionLambda
