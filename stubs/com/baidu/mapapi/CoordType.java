// Stand-in for the Baidu map SDK's coordinate system choice.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
