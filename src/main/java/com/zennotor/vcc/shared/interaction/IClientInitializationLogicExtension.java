package com.zennotor.vcc.shared.interaction;

import java.util.Locale;

/**
 * Settings consulted during client initialization. Each method returns a flag or a default value.
 */
public interface IClientInitializationLogicExtension {
    /**
     * Czy używać modelu ciągłego czatu.
     */
    boolean useContinousChatModel();

    /**
     * @return default locale
     */
    Locale getDefaultLocale();

    /**
     * Zezwala na użycie tylko imienia i nazwiska konsultanta
     */
    boolean useOnlyFullConsultantName();

    /**
     * Wyłączamy instalację technicznej weryfikacji
     *
     * @return true, jeśli nie ma inicjować instalacji
     */
    boolean disablePerformTechnicalSetup();
}
