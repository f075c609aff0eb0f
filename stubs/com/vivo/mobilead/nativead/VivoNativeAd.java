// Stand-in for the vivo ad service (the service is not rebuilt here): its self-rendered native ad, used as a type only.
package com.vivo.mobilead.nativead;

public class VivoNativeAd {
}
