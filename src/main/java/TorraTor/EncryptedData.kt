/*
 * Holds payload bytes with optional metadata; equals compares arrays by reference.
 */
package TorraTor

data class EncryptedData(val metadata: ByteArray? = null, val data: ByteArray)
