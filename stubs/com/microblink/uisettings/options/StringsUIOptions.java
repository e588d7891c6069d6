// Stand-in for the Microblink SDK's scanning UI settings (native SDK, served by no registry): only the
// members that this project calls.
package com.microblink.uisettings.options;

public interface StringsUIOptions<T> {
    void setStrings(T strings);
}
