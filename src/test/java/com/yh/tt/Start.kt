package com.yh.tt

import apiserver.message
import apiserver.order
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import kotlin.system.exitProcess

/**
 * The start: runs the app as a user does and reads commands from standard input, one a line:
 * tap ID [TEXT], swipe ID, type ID TEXT, back, wait SECONDS, show, h5 ACTION JSON, order JSON, push JSON, pick FILE, message JSON,
 * location LAT LON CITY [CITYCODE], chat FROM TEXT. Each show prints the screen and saves a PNG under app/target/screens; after each command
 * what the page received (page: ...) and what the speaker played (sound: ...) are printed. Run by start.sh.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun run() {
        println("API server: ${server.url}")
        val device = Device().launch()
        var shots = 0
        println(device.show())
        // Commands are read until standard input ends; the run then finishes.
        for (line in FileInputStream(FileDescriptor.`in`).bufferedReader().lineSequence()) {
            // limit = 3 keeps a TEXT argument with spaces whole. push, pick, order and message
            // take the rest of the line instead, since their argument may hold spaces anywhere.
            val words = line.trim().split(Regex("\\s+"), limit = 3)
            println("> ${line.trim()}")
            // A failing command is printed and the loop goes on with the next line.
            try {
                when (words[0]) {
                    "tap" -> device.tap(words[1], words.getOrNull(2))
                    "swipe" -> device.swipe(words[1])
                    "type" -> device.type(words[1], words.getOrElse(2) { "" })
                    "back" -> device.back()
                    "h5" -> device.h5(words[1], words.getOrElse(2) { "" })
                    "push" -> device.push(line.trim().removePrefix("push").trim())
                    "pick" -> device.pick(File(line.trim().substringAfter(" ").trim()))
                    "wait" -> device.waitSeconds(words[1].toDouble())
                    "order" -> println("order given: " + server.order(line.trim().removePrefix("order")))
                    "message" -> server.message(line.trim().substringAfter(" "))
                    "chat" -> device.chat(words[1], words.getOrElse(2) { "" })
                    "location" -> line.trim().split(Regex("\\s+")).let { device.location(it[1].toDouble(), it[2].toDouble(), it[3], it.getOrNull(4)) }
                    "show" -> {
                        // Screens are numbered from 1 each run, overwriting files of the same
                        // number.
                        val png = File("target/screens/${++shots}.png")
                        println(device.show(png))
                        println("(saved ${png.absolutePath})")
                    }
                    "" -> Unit
                    else -> println("commands: tap ID [TEXT], swipe ID, type ID TEXT, back, wait SECONDS, show, h5 ACTION JSON, order JSON, push JSON, pick FILE, message JSON, location LAT LON CITY [CITYCODE], chat FROM TEXT")
                }
            } catch (e: Exception) {
                println("! ${e.message}")
            }
            // The log is printed and cleared after every command, so each output belongs to the
            // command above it.
            device.log.forEach { println(it) }
            device.log.clear()
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Run through JUnit so the Robolectric runner sets up the app; any failure gives exit
            // code 1.
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
