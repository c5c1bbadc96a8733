/*
 * Copies a download stream into a named file in the pdf directory and returns its path. On each
 * buffer it reports percentage progress to a notification and to a listener keyed by position. Any
 * IOException makes it return the string unfinish instead.
 */
package com.sydevex.report.util.report;

import com.sydevex.baseframework.util.BFWFileUtil;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.report.view.report.callback.DownloadProgressListener;
import com.sydevex.runtimeconfig.report.VellaTorNotification;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

public class FileUtils {

	private static final int BUFFER_SIZE = 4096;

	/**
	 * 返回文件下载地址，失败时返回 "unfinish"
	 * @param position 下载项位置
	 * @param filename 文件名
	 * @param inputStream 下载输入流
	 * @param contentLentgth 内容总长度
	 * @param downloadProgressListener 进度回调
	 * @param notification 下载通知
	 * @return 文件路径
	 */
	public static String write2CardFromInput(int position, String filename, InputStream inputStream, long contentLentgth, DownloadProgressListener downloadProgressListener, VellaTorNotification notification) {
		File dir = BFWFileUtil.createDir("pdf");
		File file = BFWFileUtil.createFile(dir, filename);
		int progress = 0;
		float current = 0;
		try (OutputStream out = new FileOutputStream(file)) {
			int bytesRead = 0;
			byte[] buffer = new byte[BUFFER_SIZE];
			while ((bytesRead = inputStream.read(buffer)) != -1) {
				current += (float) bytesRead;
				// Progress is the share of bytes read so far: 4096 of 10000 gives
				// (int)(409600/10000) = 40. If contentLentgth is 0, the float division gives
				// infinity and the cast yields Integer.MAX_VALUE.
				progress = (int) (100.0F * current / contentLentgth);
				CLog.w("下载进度" + progress + "---+" + current + "----"+ contentLentgth);
				notification.setProgress(progress);
				downloadProgressListener.transferred(position, progress);
				out.write(buffer, 0, bytesRead);
			}
			out.flush();
		} catch (SocketException socketException) {
			socketException.printStackTrace();
			return "unfinish";
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return "unfinish";
		} catch (IOException e) {
			e.printStackTrace();
			return "unfinish";
		} finally {
			// Runs after success and after each caught failure, so the notification is marked
			// ended either way.
			notification.setTaskEnded(true);
		}
		return file.getPath();
	}
}
