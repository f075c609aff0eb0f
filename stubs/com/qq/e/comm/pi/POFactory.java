// Stand-in for the Tencent ad SDK (the SDK is not rebuilt here): the factory its plugin provides for ads.
package com.qq.e.comm.pi;

public interface POFactory {
}
