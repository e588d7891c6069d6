package com.zennotor.vcc.shared.communication.service;

/**
 * The server's QueueInformationService; the first commit calls none of its methods.
 */
public interface IQueueInformationService {
}
