// Stand-in for the NativeX SDK's placements (ad service, not served).
package com.nativex.monetization.enums;

public enum NativeXAdPlacement {
    Store_Open
}
