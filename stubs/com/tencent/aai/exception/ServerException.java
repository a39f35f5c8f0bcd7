// Stand-in for Tencent Cloud real-time speech recognition (ASR SDK) (ServerException: an error answered by the recognition service).
package com.tencent.aai.exception;

public class ServerException extends Exception {
}
