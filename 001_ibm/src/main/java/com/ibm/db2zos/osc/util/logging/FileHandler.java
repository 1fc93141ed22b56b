/*
 * Writes text to a named file and rotates it through numbered backups once a byte limit is
 * reached. The constructor opens the base file for appending and precomputes the backup names.
 * write keeps a running byte total and calls rotate when the total reaches the limit. The writer
 * field is null after close, and write then does nothing.
 */
package com.ibm.db2zos.osc.util.logging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class FileHandler {
  private String name;
  private long limit;
  private int count;
  private File[] files;
  private long written;
  private Writer writer;

  public FileHandler(String name, long limit) throws IOException {
    this(name, limit, 1);
  }

  public FileHandler(String name, long limit, int count) throws IOException {
    this.name = name;
    this.limit = limit;
    this.count = count;

    this.files = new File[count];
    files[0] = openFile(true);

    // Backup names put the index before the extension: log.txt with count 3 gives log.1.txt and
    // log.2.txt. The name must contain a dot, or substring fails.
    int index = name.lastIndexOf(".");
    String prefix = name.substring(0, index);
    String postfix = name.substring(index + 1);

    for (int i = 1; i < count; i++) {
      files[i] = new File(prefix + "." + i + "." + postfix);
    }
  }

  public void write(String msg) throws IOException {
    if (writer != null) {
      this.written += msg.getBytes().length;

      // The message that triggers rotation goes into the fresh file, and its length restarts the
      // count.
      if (this.written >= limit) {
        rotate();
        this.written = msg.getBytes().length;
      }

      writer.write(msg);
      writer.flush();
    }
  }

  private void rotate() throws IOException {
    this.close();

    // Walks from the highest slot down, so each file moves before its target is replaced; the
    // oldest file is deleted.
    for (int i = count - 2; i >= 0; i--) {
      File current = files[i];
      File next = files[i + 1];

      if (current.exists()) {
        if (next.exists()) {
          next.delete();
        }

        current.renameTo(next);
      }
    }

    files[0] = openFile(false);
  }

  private File openFile(boolean append) throws IOException {
    File f = new File(this.name);
    File parent = f.getParentFile();

    if (parent != null && !parent.exists()) {
      parent.mkdirs();
    }

    if (!f.exists()) {
      f.createNewFile();
    }

    this.writer = new OutputStreamWriter(new FileOutputStream(f, append));

    if (append) {
      this.written = f.length();
    } else {
      this.written = 0;
    }

    return f;
  }

  public void close() throws IOException {
    if (this.writer != null) {
      this.writer.flush();
      this.writer.close();
      this.writer = null;
    }
  }

  public void clear() throws IOException {
    this.close();
    openFile(false);
    write("");
  }
}
