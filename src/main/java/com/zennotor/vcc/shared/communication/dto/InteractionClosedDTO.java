package com.zennotor.vcc.shared.communication.dto;

/**
 * The argument of the InteractionClosed callback. The client reads nothing from it.
 */
public class InteractionClosedDTO {
}
