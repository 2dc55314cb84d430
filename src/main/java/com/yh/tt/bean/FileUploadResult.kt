/*
 * Holds the id from an upload result, empty until it is assigned.
 */
package com.yh.tt.bean

class FileUploadResult {
    var id: String = ""
}
