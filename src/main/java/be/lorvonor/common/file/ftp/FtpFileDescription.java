package be.lorvonor.common.file.ftp;

import java.util.Date;

/**
 * A file seen on an FTP server: its folder, name and date.
 */
public class FtpFileDescription {

    private final String folder;
    private final String fileName;
    private final Date date;

    public FtpFileDescription(String folder, String fileName, Date date) {
        this.folder = folder;
        this.fileName = fileName;
        this.date = date;
    }

    public String getFolder() {
        return folder;
    }

    public String getFileName() {
        return fileName;
    }

    public Date getDate() {
        return date;
    }
}
