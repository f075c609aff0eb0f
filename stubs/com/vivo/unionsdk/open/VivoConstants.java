// Stand-in for the vivo sign-in service (the service is not rebuilt here).
package com.vivo.unionsdk.open;

public class VivoConstants {
    public enum JumpType { FORUM }
}
