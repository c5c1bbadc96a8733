/*
 * Describes the BusCommentTree call. The paged request is keyed by blockType, blockId and parentId
 * and carries pageSize and pageNo. The response holds counts, paging totals and a list of comment
 * items. Each item can nest child items of the same type. Items are Parcelable, so a comment and
 * its children can go into a Bundle or Intent. The same item type is the response data of the save
 * and delete calls.
 */
package com.sydevex.runtimeconfig.comments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class CommentsModel extends BaseModel {

	public CommentsModel(BaseViewModel viewModel) {
		super(viewModel);
		this.setRequestWrapModel(new CommentsResModel());
		this.setResponseWrapModel(new CommentsRspModel());
	}

	public static class CommentsResModel extends BaseRequestWrapModel {

		/**
		 * Package-private, unlike the other request wrappers, so other code in this package can
		 * also create one.
		 */
		CommentsResModel(){
			setCmd("BusCommentTree");
		}

		public CommentsReqData data = new CommentsReqData();

		public static class CommentsReqData {

			public int blockType;
			public String blockId;
			public int parentId;
			public int pageSize;
			public int pageNo;
		}
	}

	public static class CommentsRspModel extends BaseResponseWrapModel {

		public CommentsRspData data;

		public static class ParentImage {
			public String url;
		}

		public static class ImageData {
			public String url;
		}

		public static class CommentsRspData {

			/**
			 * Counts here are Strings, while each item keeps thumbsNum as an int.
			 */
			public String thumbsNum;
			public String commentNum;
			public int thumbsFlag;
			public int recordCount;
			public int pageCount;
			public int pageSize;
			public int pageNo;
			public ArrayList<CommentsRspDataItem> items;
		}

		public static class CommentsRspDataItem implements Parcelable {

			public CommentsRspDataItem() {
            }

			/**
			 * Reads fields in exactly the order writeToParcel writes them; adding, removing or
			 * reordering a field on one side only makes every later read return the wrong value.
			 * children is rebuilt recursively through CREATOR.
			 */
			public CommentsRspDataItem(Parcel in) {
				id = in.readInt();
				state = in.readInt();
				personId = in.readString();
				userName = in.readString();
				userHead = in.readString();
				thumbsNum = in.readInt();
				booingNum = in.readInt();
				replyNum = in.readInt();
				content = in.readString();
				blockId = in.readString();
				createDate = in.readString();
				thumbsFlag = in.readInt();
				booingFlag = in.readInt();
				parentContent = in.readString();
				parentUserName = in.readString();
				parentId = in.readString();
				mainId = in.readInt();
				children = in.createTypedArrayList(CREATOR);
			}

			/**
			 * Parcelable lookup requires a public static field with exactly this name.
			 */
			public static final Creator<CommentsRspDataItem> CREATOR = new Creator<CommentsRspDataItem>() {
				@Override
				public CommentsRspDataItem createFromParcel(Parcel in) {
					return new CommentsRspDataItem(in);
				}

				@Override
				public CommentsRspDataItem[] newArray(int size) {
					return new CommentsRspDataItem[size];
				}
			};

			/**
			 * images and parentImages are not written to the parcel, so a copy rebuilt from a
			 * Parcel has both null.
			 */
			public ArrayList<ImageData> images;
			public ArrayList<ParentImage> parentImages;
			public int id;
			public int state;
			public String personId;
			public String userName;
			public String userHead;
			public int thumbsNum;
			public int booingNum;
			public int replyNum;
			public String content;
			public String blockId;
			public String createDate;
			public int thumbsFlag;
			public int booingFlag;
			public String parentContent;
			public String parentUserName;
			public String parentId;
			public int mainId;
			public ArrayList<CommentsRspDataItem> children;

			@Override
			public int describeContents() {
				// 0 because no file descriptors are written.
				return 0;
			}

		    @Override
		    public void writeToParcel(Parcel dest, int flags) {
		        dest.writeInt(this.id);
		        dest.writeInt(this.state);
		        dest.writeString(this.personId);
		        dest.writeString(this.userName);
		        dest.writeString(this.userHead);
		        dest.writeInt(this.thumbsNum);
		        dest.writeInt(this.booingNum);
		        dest.writeInt(this.replyNum);
		        dest.writeString(this.content);
		        dest.writeString(this.blockId);
		        dest.writeString(this.createDate);
		        dest.writeInt(this.thumbsFlag);
		        dest.writeInt(this.booingFlag);
		        dest.writeString(this.parentContent);
		        dest.writeString(this.parentUserName);
		        dest.writeString(this.parentId);
		        dest.writeInt(this.mainId);
		        // writeTypedList writes a -1 count for a null list, so a null children list comes
		        // back null rather than empty.
		        dest.writeTypedList(this.children);
		    }
		}
	}

}
