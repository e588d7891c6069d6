// Stand-in for the Microblink SDK's scanning UI settings (native SDK, served by no registry): only the
// members that this project calls.
package com.microblink.entities.parsers.config.fieldbyfield;

/** The fields scanned one by one, each with its parser. */
public class FieldByFieldBundle {
}
