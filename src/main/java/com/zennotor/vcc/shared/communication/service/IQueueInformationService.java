package com.zennotor.vcc.shared.communication.service;

/**
 * The server's QueueInformationService; the app calls none of its methods.
 */
public interface IQueueInformationService {
}
