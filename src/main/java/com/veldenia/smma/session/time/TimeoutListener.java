package com.veldenia.smma.session.time;

public interface TimeoutListener {
    void onTimeout(TimeoutProvider provider);
}
