package com.veldenia.service;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One action of an ActionService, with the service that runs it.
 */
public abstract class AbstractActionServiceAction<S extends ActionService> implements ActionService.Action {
    public final S _parentService;
    public final Logger _logger = LoggerFactory.getLogger(getClass());

    public AbstractActionServiceAction(S parentService) {
        _parentService = parentService;
    }
}
