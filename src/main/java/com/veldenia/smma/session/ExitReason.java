package com.veldenia.smma.session;

/**
 * Why a recognition session (or one of its states) ended. None: the state ended normally and the
 * session goes on; Completed: the recognizer finished; the others stop the session.
 */
public enum ExitReason {
    None,
    Completed,
    Aborted,
    Error,
    TimedOut,
    SilenceTimedOut,
    Perms,
    DiskSpace,
    MediaUnavailable,
    NoEnrollments,
    ChallengeFail,
    ExternalAuth
}
