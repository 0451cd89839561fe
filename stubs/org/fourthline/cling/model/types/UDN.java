// Stand-in for Cling UPnP (not rebuilt): a unique device name ("uuid:..."); equal names mean the same device.
package org.fourthline.cling.model.types;

public class UDN {
    private static final String PREFIX = "uuid:";
    private final String identifier;

    public UDN(String identifier) {
        this.identifier = identifier;
    }

    public static UDN valueOf(String udn) {
        return new UDN(udn.startsWith(PREFIX) ? udn.substring(PREFIX.length()) : udn);
    }

    public String getIdentifierString() {
        return identifier;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UDN && identifier.equals(((UDN) o).identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return PREFIX + identifier;
    }
}
