package com.ibm.db2zos.osc.sc.apg.ui.util.logging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes data to a target file and rotates it over a fixed number of files once the size limit is reached.
 */
class FileHandler
{
    /**
     * Name of the target file.
     */
    private String name;
    /**
     * Limit for the target file; when it is reached the files are rotated.
     */
    private long limit;
    /**
     * Number of files to be used.
     */
    private int count;
    /**
     * Target file descriptors.
     */
    private File[] files;

    /**
     * Bytes counted for the active file. It starts from the file's length when appending and from
     * zero after truncation.
     */
    private long written;

    FileOutputStream writer;

    /**
     * Creates a <code>FileHandler</code> that writes to a single file.
     */

    public FileHandler(String name, long limit) throws IOException {
        // With a count of 1 there are no backup files. Rotation then just truncates the active
        // file.
        this(name, limit, 1);
    }


    /**
     * Creates a <code>FileHandler</code> and opens the target file for appending.
     * @param count Number of files to be used in rotation pattern.
     * @throws IOException
     */
    public FileHandler(String name, long limit, int count) throws IOException {
        this.name = name;
        this.limit = limit;
        this.count = count;
        this.files = new File[count];
        // The name must contain a dot. Otherwise lastIndexOf gives -1 and substring throws.
        this.files[0] = this.openFile(true);
        int index = name.lastIndexOf(".");
        String prefix = name.substring(0, index);
        String postfix = name.substring(index + 1);

        for (int i = 1; i < count; i++)
        {
            // Example: "trace/viewer.trc" with count 2 gives the backup "trace/viewer.1.trc".
            this.files[i] = new File(prefix + "." + i + "." + postfix);
        }
    }

    /**
     * Writes given <code>String</code> in a currently active file. Checks if the limit has been achieved in the current file if so rotates the files.
     * @param data <code>String</code> that we want to log.
     * @throws IOException
     */
    public void write(String data) throws IOException {

        // Once closed, writer is null and data is silently dropped until a file is reopened.
        if (this.writer != null)
        {
            this.written += data.getBytes().length;

            // The size is checked before writing, so the record that crosses the limit goes into
            // the freshly truncated file.
            if (this.written >= this.limit)
            {
                this.rotate();
                this.written = data.getBytes().length;
            }

            this.writer.write(data.getBytes("UTF-8"));
            this.writer.flush();
        }

    }

    /** Shifts each file to the next index and reopens an empty active file. */
    private void rotate() throws IOException {
        this.close();

        // Goes from oldest to newest so each rename target is freed first. With count 2,
        // viewer.1.trc is deleted and viewer.trc becomes viewer.1.trc.
        for (int i = this.count - 2; i >= 0; i--)
        {
            File f1 = this.files[i];
            File f2 = this.files[i + 1];

            if (f1.exists())
            {
                if (f2.exists())
                {
                    f2.delete();
                }

                f1.renameTo(f2);
            }
        }

        this.files[0] = this.openFile(false);
    }

    private File openFile(boolean append) throws IOException {
        File file = new File(this.name);
        File parent = file.getParentFile();

        // The name needs a parent directory part, since getParentFile returns null for a bare file
        // name.
        if (!parent.exists())
        {
            parent.mkdirs();
        }

        if (!file.exists())
        {
            file.createNewFile();
        }

        // This replaces writer without closing it, so callers close the previous stream first.
        writer = new FileOutputStream(file, append);

        if (append)
        {
            this.written = file.length();
        }
        else
        {
            this.written = 0;
        }

        return file;
    }

    /**
     * Closes the currently active target file.
     * @throws IOException
     */
    public void close() throws IOException {
        if (this.writer != null)
        {
            this.writer.flush();
            this.writer.close();
            this.writer = null;
        }
    }

    public void clear() throws IOException {

        this.close();
        // Truncates the active file. The empty write adds no bytes.
        this.openFile(false);
        this.write("");
    }
}
