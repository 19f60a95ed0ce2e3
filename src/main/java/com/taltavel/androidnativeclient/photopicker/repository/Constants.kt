package com.taltavel.androidnativeclient.photopicker.repository

/**
 * Table and column names used in ImageDao's queries. They match the image table of the
 * database schema (AppDatabase's migrations): the table is image_table and its columns carry the
 * names of ImageEntity's fields.
 */
object Constants {

    object TableName {
        const val IMAGE_TABLE = "image_table"
    }

    object ImageTable {
        const val ID = "id"
        const val FILE_NAME = "fileName"
        const val OWNER_UUID = "ownerUuid"
        const val DRAWING_ID = "drawingId"
    }
}
