package kr.caldavel.notavela

import java.io.File

/** Starts the stand-in sync server (stubs/SyncServer.java) over a data folder on a free port: the process and its port. */
fun startStandInServer(data: String): Pair<Process, String> {
    val java = File(System.getProperty("java.home"), "bin/java").path
    val process = ProcessBuilder(java, "stubs/SyncServer.java", "0", data).redirectErrorStream(true).start()
    return process to process.inputStream.bufferedReader().readLine().removePrefix("LISTENING ").trim()
}
