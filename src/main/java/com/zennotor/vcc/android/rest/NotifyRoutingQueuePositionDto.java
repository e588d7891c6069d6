/*
 * Reports a position in a routing queue together with that queue's name.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class NotifyRoutingQueuePositionDto {

    /**
     * Defaults to 0 when never set, and the setter accepts any int without a range check.
     */
    public int PositionInQueue;
    public String QueueName;
    
    public int getPositionInQueue() {
        return PositionInQueue;
    }

    public String getQueueName() {
        return QueueName;
    }

    public void setPositionInQueue(int PositionInQueue) {
        this.PositionInQueue = PositionInQueue;
    }

    public void setQueueName(String QueueName) {
        this.QueueName = QueueName;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(50287));
        sb.append(PositionInQueue);
        sb.append(StringDecoder.decode(50288));
        // QueueName is passed to finish with the closing piece instead of being appended, and
        // finish produces the final string.
        return StringBuilderFactory.finish(sb, QueueName, StringDecoder.decode(50289));
    }
}
